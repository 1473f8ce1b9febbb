// A DER writer that can also be built over encoded bytes to read a value back from them.
package VelnoDex;

import java.util.Arrays;

class Asn1Encoder extends DerWriter {
	private byte[] input = BaseConfig.EMPTY;

	public Asn1Encoder() {
	}

	public Asn1Encoder(byte[] encoded) {
		input = encoded;
	}

	public void writeEncoded(byte[] bs) {
		writeRaw(bs);
	}

	// the bits of the BIT STRING this encoder was built over, without the unused-bits octet
	public byte[] readBitString() {
		DerReader r = new DerReader(input);
		if (r.peekTag() != 0x03)
			throw new IllegalArgumentException("Malformed DER: expected BIT STRING but found tag " + r.peekTag());
		byte[] content = r.readOctets();
		if (content.length == 0)
			throw new IllegalArgumentException("Malformed DER: empty BIT STRING");
		return Arrays.copyOfRange(content, 1, content.length);
	}
}

// The DER writer as the Asn1Object classes use it: appends encodings and wraps what was written in a tag.
package VelnoDex;

class Asn1Writer extends DerWriter {

	public void write(byte[] bs) {
		writeRaw(bs);
	}

	public void wrapWithTag(int tag) {
		byte[] content = toByteArray();
		out.reset();
		writeTagged(content, tag);
	}
}

// A BIT STRING kept as its DER encoding.
package VelnoDex;

class Asn1BitString {
	public byte[] encoded = BaseConfig.EMPTY;

	public byte[] encode() {
		return encoded;
	}
}

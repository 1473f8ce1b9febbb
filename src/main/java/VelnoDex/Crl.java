// A certificate revocation list inside a DER structure, kept as its encoding.
package VelnoDex;

class Crl {
	public byte[] encoded = BaseConfig.EMPTY;

	public void parse(DerReader r) {
		encoded = r.readRaw();
	}
}

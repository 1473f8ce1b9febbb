// A certificate inside a DER structure, kept as its encoding.
package VelnoDex;

class Certificate {
	public byte[] encoded = BaseConfig.EMPTY;

	public void parse(DerReader r) {
		encoded = r.readRaw();
	}
}

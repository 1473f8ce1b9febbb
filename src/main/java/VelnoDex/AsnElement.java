// Any single DER element, kept as its tag and whole encoding.
package VelnoDex;

class AsnElement {
	public int tag = 0;
	public byte[] encoded = BaseConfig.EMPTY;

	public void parse(DerReader r) {
		tag = r.peekTag();
		encoded = r.readRaw();
	}
}

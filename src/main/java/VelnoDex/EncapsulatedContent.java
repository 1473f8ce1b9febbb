// The explicitly tagged content of a content choice, kept as its DER encoding.
package VelnoDex;

class EncapsulatedContent {
	public byte[] content = BaseConfig.EMPTY;

	public void parse(DerReader r, int tag) {
		r.enter(tag);
		content = r.readRaw();
		r.leave();
	}
}

/*
 * Reads, inside the given tag, a first encoded element and then optional 0x30 and 0x31 elements in
 * that order, keeping each as raw bytes.
 */
package VelnoDex;

class X400Address {
	public byte[] encoded = BaseConfig.EMPTY;
	public byte[] domain = null;
	public byte[] personal = null;
	
	public void parse(DerReader reader, int tag) {
		reader.enter(tag);
		encoded = reader.readBytesValue();
		if (reader.hasMore() && reader.peekTag() == 0x30) {
			domain = reader.readBytesValue();
		}
		if (reader.hasMore() && reader.peekTag() == 0x31) {
			personal = reader.readBytesValue();
		}
		reader.leave();
	}
}

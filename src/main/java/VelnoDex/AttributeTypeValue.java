/*
 * Parses a tagged object identifier and value; GeneralName uses it for tag 0xa0.
 */
package VelnoDex;

class AttributeTypeValue {
	public String oid = "";
	public byte[] value = BaseConfig.EMPTY;
	
	public void parse(DerReader reader, int tag) {
		reader.enter(tag);
		oid = reader.readOid();
		value = reader.readBytesValue();
		reader.leave();
	}
}

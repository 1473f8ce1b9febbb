/*
 * Reads, inside the given tag, an object identifier and its raw value bytes.
 */
package VelnoDex;

class AttributeSetEntry {
    public String oid = "";
    public byte[] value = BaseConfig.EMPTY;

    public void parse(DerReader r, int tag) {
        r.enter(tag);
        oid = r.readOid();
        value = r.readBytesValue();
        r.leave();
    }
}

/*
 * Reads a tagged object identifier followed by its parameter bytes.
 */
package VelnoDex;

class OidAndData {
    public String oid = "";
    public byte[] parameters = BaseConfig.EMPTY;

    public void parse(DerReader r, int tag) {
        r.enter(tag);
        oid = r.readOid();
        parameters = r.readBytesValue();
        r.leave();
    }
}

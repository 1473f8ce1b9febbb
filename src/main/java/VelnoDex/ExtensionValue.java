/*
 * Reads a tagged block of an enumerated version, an object identifier present only when the next
 * tag is 6, an algorithm name and trailing content octets.
 */
package VelnoDex;

class ExtensionValue {
    public int version = 0;
    public String objectId = null;
    public AlgorithmInfo name = new AlgorithmInfo();
    public byte[] value = BaseConfig.EMPTY;

    public void parse(DerReader r, int tag) {
        r.enter(tag);
        version = r.readEnumerated();
        if (r.peekTag() == 6) {
            objectId = r.readOid();
        }
        name.parse(r);
        value = r.readContentOctets();
        r.leave();
    }
}

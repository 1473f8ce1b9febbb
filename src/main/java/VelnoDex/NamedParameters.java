/*
 * Reads a sequence of an object identifier and, only if bytes remain, its value; otherwise value
 * stays null.
 */
package VelnoDex;

class NamedParameters {
    public String name = "";
    public byte[] value = null;

    public void parse(DerReader reader) {
        reader.openSequence();
        name = reader.readOid();
        if (reader.hasMore()) {
            value = reader.readBytesValue();
        }
        reader.closeSequence();
    }
}

/*
 * Reads a sequence of a data blob followed by an integer count.
 */
package VelnoDex;

class SizedBytes {
    public byte[] data = new byte[]{};
    public int count = 0;

    public void parse(DerReader r) {
        r.openSequence();
        data = r.readBlob();
        count = r.readInteger();
        r.closeSequence();
    }
}

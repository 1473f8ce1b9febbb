/*
 * Reads a sequence of an algorithm description followed by content octets, in that order, into two
 * fields.
 */
package VelnoDex;

class ContentSequence {

    public AlgorithmInfo attributes = new AlgorithmInfo();
    public byte[] content = BaseConfig.EMPTY;

    public void parse(DerReader r) {
        r.openSequence();
        attributes.parse(r);
        content = r.readOctets();
        r.closeSequence();
    }
}

/*
 * Reads a sequence of an algorithm identifier followed by signature octets, in that order.
 */
package VelnoDex;

class SignedContent {

    public AlgorithmIdentifier algorithm = new AlgorithmIdentifier();
    public byte[] signature = BaseConfig.EMPTY;

    public void parse(DerReader r) {
        r.openSequence();
        algorithm.parse(r);
        signature = r.readOctets();
        r.closeSequence();
    }
}

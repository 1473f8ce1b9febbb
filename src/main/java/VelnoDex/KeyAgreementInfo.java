/*
 * Reads, inside the given tag, an originator algorithm description followed by keying-material
 * content octets.
 */
package VelnoDex;

class KeyAgreementInfo {
    public AlgorithmInfo originator = new AlgorithmInfo();
    public byte[] userKeyingMaterial = BaseConfig.EMPTY;

    public void parse(DerReader r, int tag) {
        r.enter(tag);
        originator.parse(r);
        userKeyingMaterial = r.readContentOctets();
        r.closeSequence();
    }
}

/*
 * Parses a tagged block of version, algorithm entry, a second algorithm description and the
 * remaining raw bytes; version stays 4 until parse sets it.
 */
package VelnoDex;

class EncryptedInfo {

    public int version = 4;
    public AlgorithmId algorithm = new AlgorithmId();
    public AlgorithmInfo subject = new AlgorithmInfo();
    public byte[] encryptedData = BaseConfig.EMPTY;
    public void parse(DerReader r, int tag) {
        r.enter(tag);
        version = r.readInteger();
        algorithm.parse(r);
        subject.parse(r);
        encryptedData = r.readRaw();
        r.leave();
    }
}

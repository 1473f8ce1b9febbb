/*
 * Reads version, key algorithm, key-encryption algorithm and encrypted key octets from one
 * sequence. Each sub-parse advances the shared reader, so the call order must match the encoding.
 */
package VelnoDex;

class EncryptedKeyInfo {
    public int version = 0;
    public KeyAlgorithm keyAlgorithm = new KeyAlgorithm();
    public AlgorithmInfo keyEncryption = new AlgorithmInfo();
    public byte[] encryptedKey = BaseConfig.EMPTY;

    public void parse(DerReader r) {
        r.openSequence();
        version = r.readInteger();
        keyAlgorithm.parse(r);
        keyEncryption.parse(r);
        encryptedKey = r.readOctets();
        r.closeSequence();
    }
}

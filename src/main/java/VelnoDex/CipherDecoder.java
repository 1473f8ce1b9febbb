/*
 * Runs a block cipher inside AeadMode with 16-byte blocks, choosing at construction between the
 * two key schedules by mode.
 */
package VelnoDex;

class CipherDecoder extends AeadMode {

    private int[] roundKeys = new int[64];
    private int roundCount = 10;

    CipherDecoder(byte[] key, byte[] iv, int associated, int y, int size) {
        super(iv, 16, 16, associated, y, size);
        // Modes 4, 3 and 6 keep the first schedule output and later call encryptBlock; the others
        // keep the second and call decryptBlock. This test must match the one in transform.
        if (mode == 4 || mode == 3 || mode == 6) {
            roundCount = BlockCipherCore.expandKey(key, 0, key.length, roundKeys, new int[64]);
        } else {
            roundCount = BlockCipherCore.expandKey(key, 0, key.length, new int[64], roundKeys);
        }
        this.initialized = true;
        this.keyed = true;
    }

    @Override
    protected void transform() throws Exception {
        if (mode == 4 || mode == 3 || mode == 6) {
            BlockCipherCore.encryptBlock(buffer, roundKeys, roundCount);
        } else {
            BlockCipherCore.decryptBlock(buffer, roundKeys, roundCount);
        }
    }
}

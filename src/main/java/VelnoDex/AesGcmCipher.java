/*
 * Configures an authenticated block cipher whose defaults are a 128-bit block, a 256-bit key and a
 * 128-bit tag, and hands out two engine types that share one design. Each engine copies every
 * input chunk into its own ByteStream and produces nothing until doFinal. doFinal then runs
 * CipherCore.transform once over the whole buffer and returns the buffer's contents. The engines
 * differ only in the boolean passed to transform and in the tag: CbcEngine starts each doFinal
 * with a fresh zeroed tag buffer, while GcmEngine takes its tag from the caller. Key, nonce,
 * associated data and tag travel in a CipherKeys record.
 */
package VelnoDex;

public class AesGcmCipher extends BlockCipherBase {
    public AesGcmCipher() throws CryptoException {
        this.blockSizes = new CipherSpec[]{new CipherSpec(128, 128, 0)};
        this.keySizes = new CipherSpec[]{new CipherSpec(128, 256, 64)};
        this.tagSizes = new CipherSpec[]{new CipherSpec(8, 128, 8)};
        // generateKey sizes its random key from this value.
        this.keySize = 256;
        this.blockSize = 128;
        this.segmentSize = 128;
        this.setTagBits(128);
    }

    @Override
    public Cipher createCbcEngine(byte[] nonce, byte[] key, byte[] associatedData) throws CryptoException {
        // No tag is passed in; this engine's tag only exists after doFinal has filled it.
        return new AesGcmCipher.CbcEngine(nonce, key, associatedData, this.getTagBits(), this.segmentSize);
    }

    @Override
    public Cipher createGcmEngine(byte[] nonce, byte[] key, byte[] associatedData, byte[] tag) throws CryptoException {
        // The caller's tag goes straight into the engine's CipherKeys, where transform will see
        // it.
        return new AesGcmCipher.GcmEngine(nonce, key, associatedData, tag, this.getTagBits(), this.segmentSize);
    }

    @Override
    public void generateKey() throws CryptoException {
        // Bits to bytes: the default 256-bit key gives 256 / 8 = 32 random bytes, and a 128-bit
        // key would give 16.
        byte[] key = RandomBytes.generate(this.keySize / 8);
        this.setKey(key);
    }

    @Override
    public void generateIv() throws CryptoException {
        // The IV length is fixed at 11 bytes and does not follow keySize or blockSize.
        byte[] iv = RandomBytes.generate(11);
        this.setIv(iv);
    }

    class CbcEngine extends BlockMode implements Cipher {
        private ByteStream buffer = new ByteStream();
        private AesGcmCipher.CipherKeys keys = new AesGcmCipher.CipherKeys();

        CbcEngine(byte[] nonce, byte[] key, byte[] associatedData, int tagBits, int segmentSize) {
            super(key, 16, 16, 1, 1, segmentSize);
            // Output appears only in doFinal, because updateBlock just appends to the buffer and
            // never writes to its output array.
            this.bufferInput = true;
            this.bufferOutput = true;
            this.singlePass = true;
            this.keys.key = key;
            this.keys.nonce = nonce;
            this.keys.associatedData = associatedData;
            // Converts the bit count to bytes, so a 128-bit tag gives 16 and a 64-bit tag gives 8.
            // This replaces the CipherKeys default of 12.
            this.keys.tagLength = tagBits / 8;
        }

        @Override
        protected void initialize() throws Exception {
        }

        @Override
        public byte[] doFinal(byte[] data, int offset, int length) throws Exception {
            // The buffer now holds the data from every earlier updateBlock call, followed by this
            // final chunk.
            this.buffer.write(data, offset, length);
            // A fresh tag buffer is filled while the buffered data is processed.
            this.keys.tag = new byte[this.keys.tagLength];
            // The length is passed explicitly because only the first length() bytes of the array
            // returned by getBuffer count as data.
            CipherCore.transform(this.keys, this.buffer.getBuffer(), 0, this.buffer.length(), true);
            // This copy is taken after transform has run on the same array, so it holds the
            // transformed bytes.
            return this.buffer.toByteArray();
        }

        @Override
        protected void updateBlock(byte[] data, int offset, int length, byte[] output, int outputOffset) throws Exception {
            // Only collects the data; the output array and outputOffset are left untouched.
            this.buffer.write(data, offset, length);
        }

        @Override
        public byte[] getTag() {
            return this.keys.tag;
        }

        @Override
        public void setTag(byte[] tag) {
            this.keys.tag = tag;
        }
    }

    class GcmEngine extends AeadMode implements Cipher {
        private ByteStream buffer = new ByteStream();
        private AesGcmCipher.CipherKeys keys = new AesGcmCipher.CipherKeys();

        GcmEngine(byte[] nonce, byte[] key, byte[] associatedData, byte[] tag, int tagBits, int segmentSize) {
            super(key, 16, 16, 1, 1, segmentSize);
            this.bufferInput = true;
            this.bufferOutput = true;
            this.singlePass = true;
            this.keys.key = key;
            this.keys.nonce = nonce;
            this.keys.associatedData = associatedData;
            this.keys.tagLength = tagBits / 8;
            this.keys.tag = tag;
        }

        @Override
        protected void initialize() throws Exception {
        }

        @Override
        public byte[] doFinal(byte[] data, int offset, int length) throws Exception {
            this.buffer.write(data, offset, length);
            // Uses the opposite flag to CbcEngine, with whatever tag was given to the constructor
            // or set later through setTag.
            CipherCore.transform(this.keys, this.buffer.getBuffer(), 0, this.buffer.length(), false);
            return this.buffer.toByteArray();
        }

        @Override
        protected void updateBlock(byte[] data, int offset, int length, byte[] output, int outputOffset) throws Exception {
            this.buffer.write(data, offset, length);
        }

        @Override
        public byte[] getTag() {
            return this.keys.tag;
        }

        @Override
        public void setTag(byte[] tag) {
            this.keys.tag = tag;
        }
    }

    /**
     * A mutable record that both engines fill and pass by reference to CipherCore.transform; the
     * tagLength of 12 applies only until an engine overwrites it.
     */
    class CipherKeys {
        public byte[] nonce = null;
        public byte[] key = null;
        public byte[] associatedData = null;
        public byte[] tag = null;
        public int tagLength = 12;
    }
}

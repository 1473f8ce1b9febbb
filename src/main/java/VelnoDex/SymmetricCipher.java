// Base of the block ciphers with a mode and padding: holds key, IV and the legal sizes, and makes the encryptor and decryptor.
package VelnoDex;

public abstract class SymmetricCipher {
	protected CipherSpec[] keySizes = new CipherSpec[0];
	protected CipherSpec[] blockSizes = new CipherSpec[0];
	protected int keySize;
	protected int blockSize;
	protected int feedbackSize;
	protected int cipherMode;
	protected int paddingMode;
	protected byte[] keyBytes;
	protected byte[] ivBytes;

	public abstract BlockCipher createEncryptor(byte[] key, byte[] iv) throws CryptoException;

	public abstract BlockCipher createDecryptor(byte[] key, byte[] iv) throws CryptoException;

	public void generateKey() throws CryptoException {
		setKey(RandomBytes.generate(keySize / 8));
	}

	public void generateIv() throws CryptoException {
		setIv(RandomBytes.generate(blockSize / 8));
	}

	public void setKey(byte[] key) throws CryptoException {
		if (key == null || !CipherSpec.allows(keySizes, key.length * 8))
			throw new CryptoException("Invalid key size.");
		keyBytes = key.clone();
		keySize = key.length * 8;
	}

	public void setIv(byte[] iv) throws CryptoException {
		if (iv == null || iv.length * 8 != blockSize)
			throw new CryptoException("Invalid IV size.");
		ivBytes = iv.clone();
	}
}

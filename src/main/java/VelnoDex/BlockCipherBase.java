// Base of the authenticated (AEAD) ciphers: key, IV, tag length and their legal sizes, and the encrypting and decrypting engines.
package VelnoDex;

public abstract class BlockCipherBase {
	protected CipherSpec[] keySizes = new CipherSpec[0];
	protected CipherSpec[] blockSizes = new CipherSpec[0];
	protected CipherSpec[] tagSizes = new CipherSpec[0];
	protected int keySize;
	protected int blockSize;
	protected int segmentSize;
	protected byte[] keyBytes;
	protected byte[] ivBytes;
	private int tagBits;

	// the engine that encrypts and makes the tag
	public abstract Cipher createCbcEngine(byte[] nonce, byte[] key, byte[] associatedData) throws CryptoException;

	// the engine that decrypts and checks the tag
	public abstract Cipher createGcmEngine(byte[] nonce, byte[] key, byte[] associatedData, byte[] tag) throws CryptoException;

	public abstract void generateKey() throws CryptoException;

	public abstract void generateIv() throws CryptoException;

	public int getTagBits() {
		return tagBits;
	}

	public void setTagBits(int bits) throws CryptoException {
		if (!CipherSpec.allows(tagSizes, bits))
			throw new CryptoException("Invalid tag size.");
		tagBits = bits;
	}

	public void setKey(byte[] key) throws CryptoException {
		if (key == null || !CipherSpec.allows(keySizes, key.length * 8))
			throw new CryptoException("Invalid key size.");
		keyBytes = key.clone();
		keySize = key.length * 8;
	}

	public void setIv(byte[] iv) throws CryptoException {
		if (iv == null || iv.length == 0)
			throw new CryptoException("Invalid IV size.");
		ivBytes = iv.clone();
	}
}

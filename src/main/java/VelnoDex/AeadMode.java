// The decrypting side of BlockMode: CBC and ECB use the inverse transform, OFB and CFB the forward one.
package VelnoDex;

abstract class AeadMode extends BlockMode {
	AeadMode(byte[] iv, int blockLength, int ivLength, int cipherMode, int paddingMode, int feedbackBits) {
		super(iv, blockLength, ivLength, cipherMode, paddingMode, feedbackBits);
	}

	@Override
	boolean isDecrypting() {
		return true;
	}
}

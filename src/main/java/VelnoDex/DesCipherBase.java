// Base of the DES family: 64-bit blocks, CBC without padding, and DES key parity.
package VelnoDex;

public abstract class DesCipherBase extends SymmetricCipher {
	protected DesCipherBase() {
		blockSizes = new CipherSpec[]{new CipherSpec(64, 64, 0)};
		cipherMode = 1;
		paddingMode = 1;
	}

	// sets odd parity on the 8-byte DES key part at off
	protected void prepareKeyPart(byte[] key, int off) {
		for (int i = off; i < off + 8; i++) {
			int b = key[i] & 0xfe;
			key[i] = (byte) (b | ((Integer.bitCount(b) & 1) ^ 1));
		}
	}
}

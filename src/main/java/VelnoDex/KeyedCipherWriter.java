/*
 * Runs an 8-byte-block mode on BlockMode whose block step is IdeaCipher.cryptBlock, always with a
 * schedule from expandKey, whatever dir is passed.
 */
package VelnoDex;

class KeyedCipherWriter extends BlockMode {
	// 52 sub-keys of 16 bits each
	private short[] keySchedule = new short[52];

	KeyedCipherWriter(byte[] key, byte[] iv, int dir, int padding, int tagLength) {
		super(iv, 8, 8, dir, padding, tagLength);
		IdeaCipher.expandKey(key, keySchedule);
		useKeySchedule = true;
		initialized = true;
	}

	@Override
	protected void processBlock() throws Exception {
		IdeaCipher.cryptBlock(workBlock, keySchedule);
	}
}

/*
 * Runs an 8-byte-block mode on AeadMode whose per-block step is IdeaCipher.cryptBlock over a
 * 52-entry key schedule chosen at construction.
 */
package VelnoDex;

class KeyedCipherReader extends AeadMode {
	// 52 sub-keys of 16 bits each
	private short[] keySchedule = new short[52];

	KeyedCipherReader(byte[] key, byte[] iv, int dir, int padding, int tagLength) {
		super(iv, 8, 8, dir, padding, tagLength);
		// The direction field, as left by the superclass constructor, selects the schedule: values
		// 3 and 4 take expandKey, and every other value takes expandDecryptKey.
		if (direction == 3 || direction == 4) {
			IdeaCipher.expandKey(key, keySchedule);
		}
		else {
			IdeaCipher.expandDecryptKey(key, keySchedule);
		}
		useKeySchedule = true;
		initialized = true;
	}

	@Override
	protected void processBlock() throws Exception {
		IdeaCipher.cryptBlock(workBlock, keySchedule);
	}
}

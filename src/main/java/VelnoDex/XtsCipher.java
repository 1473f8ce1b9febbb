/*
 * Encrypts or decrypts in XTS mode. Each 16-byte block is XORed with a tweak, run through the
 * block cipher and XORed again, and the tweak is then doubled in GF(2^128). The tweak is the
 * sector number encrypted under the second key half and is recomputed for the next sector after
 * every unitSize bytes. Tweak, sector and block count persist across calls until setSector
 * restarts them.
 */
package VelnoDex;

class XtsCipher implements BlockCipher {
	private int eK[] = new int[64]; 

	private int dK[] = new int[64]; 

	private int rounds = 10;


	private int tK[] = null;


	private byte tweak[] = null;


	long sectorNumber;

	private int sectorBlocks = 0;

	private boolean encr;
	protected byte block[] = null;

	public int unitSize = 512;
	/**
	 * The first key half gives the data schedules and the round count, and the second half gives
	 * the tweak schedule; the decryption schedule for the tweak goes unused.
	 */
	XtsCipher(byte key[]) {
		int keyHalfLen = key.length / 2;
		tK = new int[64];
		int u[] = new int[64];
		block = new byte[16];
		// first half of the key is the data key, second half the tweak key
		rounds = CipherCore.expandKey(key, 0, keyHalfLen, eK,
				dK);


		CipherCore.expandKey(key, keyHalfLen, keyHalfLen, tK, u);
	}

	XtsCipher(byte key[], boolean isEncr) {
		this( key);
		encr = isEncr;
	}

	@Override
	public boolean isStreamable() {
		return true;
	}

	@Override
	public int getBlockSize() {
		return 16;
	}

	@Override
	public int getKeyLength() {
		return 16;
	}

	/**
	 * Only whole blocks are processed: a count of 40 gives 2 blocks and returns 32, leaving 8
	 * bytes to the caller.
	 */
	@Override
	public int processBlocks(byte[] in, int mark, int count, byte[] out,
			int startMark) throws Exception {
		int blocks = (count / 16);
		int len = blocks * 16;

		processData(in, mark, len, out, startMark, false);

		return len; 
	}

	@Override
	public byte[] processAll(byte[] in, int mark, int count) throws Exception {
		byte[] outBuf = new byte[count];

		processData(in, mark, count, outBuf, 0, true);

		return outBuf;
	}


	public void setSector(long newSector) {
		sectorNumber = newSector;
		sectorBlocks = 0;
		tweak = new byte[16]; 
		computeTweak();
	}

	public void setUnitSize(int size) {
		unitSize = size;
	}


	private void computeTweak() {
		CodecUtil.writeLong(sectorNumber, tweak, 0, 16);
		CipherCore.encryptBlock(tweak, tK, rounds);
	}

	// multiplies the tweak by x in GF(2^128)
	private void doubleTweak() {
		byte msbTmp = 0;
		byte msb = 0;
		int i;
		for (i = 0; i < 16; i++) {
			msb = (byte) ((tweak[i] >> 7) & 1); 
			tweak[i] = (byte) (((tweak[i] << 1) + msbTmp) & 0xFF); 
			msbTmp = msb;
		}
		if (msb != 0) {
			tweak[0] ^= 135; 
		}
	}

	private void cipherBlock() {

		if (encr) {
			CipherCore.encryptBlock(block, eK, rounds);
		} else {
			CipherCore.decryptBlock(block, dK, rounds);
		}
	}


	private void processData(byte[] in, int inStartMark, int size,
			byte[] out, int outStartMark, boolean doClosing)
			throws CryptoException {

		if (size == 0)
			return; 
		if (size < 16)
			throw new CryptoException("Invalid Input.");

		int wholeBlockCount = size / 16;
		int left = size % 16;

		int blockIdx;
		if (!doClosing && left > 0)
			throw new CryptoException("Invalid Input.");

		int blockRemain = size;
		// with a partial tail, the last whole block is handled by ciphertext stealing
		int lastFullBlockNum = (left == 0) ? wholeBlockCount : wholeBlockCount
				- 1;

		if (tweak == null) {
			tweak = new byte[16]; 
			computeTweak();
		}

		for (blockIdx = 0; blockIdx < lastFullBlockNum && blockRemain > 0; blockIdx++) {

			System.arraycopy(in, inStartMark, block, 0, 16);

			inStartMark += 16;

			// With unitSize 512 a sector holds 32 blocks, so after 32 blocks the sector number
			// advances and the tweak is recomputed.
			if (sectorBlocks % (unitSize / 16) == 0 && sectorBlocks != 0) {
				sectorNumber++;
				computeTweak();
				sectorBlocks = 0;
			}

			{
				for (int u = 0; u < 16; u++)
					block[u] ^= tweak[u];
			}

			cipherBlock();

			{
				for (int u = 0; u < 16; u++)
					block[u] ^= tweak[u];
			}

			doubleTweak();

			System.arraycopy(block, 0, out, outStartMark, 16);

			outStartMark += 16;
			blockRemain -= 16;
			sectorBlocks++;
		}

		if (sectorBlocks % (unitSize / 16) == 0 && sectorBlocks != 0) {
			sectorNumber++;
			computeTweak();
			sectorBlocks = 0;
		}

		// Ciphertext stealing: for example, size 40 runs one block in the loop, then handles bytes
		// 16..31 and the 8-byte tail here. Decryption uses the next tweak for the last full block
		// and the saved tweak for the merged block, and encryption does the reverse. The output is
		// the merged block, followed by the first left bytes of the first result.
		if (left > 0) {

			byte tempTweak[] = new byte[16];
			if (!encr) {
				System.arraycopy(tweak, 0, tempTweak, 0, 16);
				doubleTweak();
			}

			System.arraycopy(in, inStartMark, block, 0, 16);

			inStartMark += 16;

			{
				for (int u = 0; u < 16; u++)
					block[u] ^= tweak[u];
			}

			cipherBlock();

			{
				for (int u = 0; u < 16; u++)
					block[u] ^= tweak[u];
			}

			if (encr) {
				doubleTweak();
			}


			byte lastBlock[] = new byte[left];
			System.arraycopy(block, 0, lastBlock, 0, left);

			System.arraycopy(in, inStartMark, block, 0, left);
			if (!encr) {
				System.arraycopy(tempTweak, 0, tweak, 0, 16);
			}

			{
				for (int u = 0; u < 16; u++)
					block[u] ^= tweak[u];
			}

			cipherBlock();

			{
				for (int u = 0; u < 16; u++)
					block[u] ^= tweak[u];
			}

			System.arraycopy(block, 0, out, outStartMark, 16);

			outStartMark += 16;

			System.arraycopy(lastBlock, 0, out, outStartMark, left);

		}
	}
}

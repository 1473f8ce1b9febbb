// Runs a block transform in a cipher mode (1 CBC, 2 ECB, 3 OFB, 4 CFB) with padding (1 none, 2 PKCS#7); this side encrypts.
package VelnoDex;

abstract class BlockMode implements BlockCipher {
	// cipher mode, also read as direction
	protected int mode;
	protected int direction;
	protected int paddingMode;
	// the block the subclass transforms in place, under its three names
	protected byte[] block;
	protected byte[] workBlock;
	protected byte[] buffer;
	protected boolean initialized;
	protected boolean keyScheduled;
	protected boolean keyed;
	protected boolean useKeySchedule;
	protected boolean bufferInput;
	protected boolean bufferOutput;
	// all data goes through updateBlock and the output comes from doFinal
	protected boolean singlePass;

	private int blockLength;
	private int segmentLength;
	private byte[] register;

	BlockMode(byte[] iv, int blockLength, int ivLength, int cipherMode, int paddingMode, int feedbackBits) {
		this.blockLength = blockLength;
		this.mode = cipherMode;
		this.direction = cipherMode;
		this.paddingMode = paddingMode;
		this.segmentLength = (feedbackBits > 0 && feedbackBits / 8 <= blockLength) ? feedbackBits / 8 : blockLength;
		this.block = new byte[blockLength];
		this.workBlock = block;
		this.buffer = block;
		this.register = new byte[ivLength];
		if (iv != null)
			System.arraycopy(iv, 0, register, 0, Math.min(iv.length, ivLength));
	}

	boolean isDecrypting() {
		return false;
	}

	protected void initialize() throws Exception {
	}

	// transforms block in place
	protected void processBlock() throws Exception {
		transform();
	}

	protected void transform() throws Exception {
		throw new CryptoException("No block transform.");
	}

	@Override
	public boolean isStreamable() {
		return mode == 3 || mode == 4;
	}

	@Override
	public int getBlockSize() {
		return blockLength;
	}

	@Override
	public int getKeyLength() {
		return blockLength;
	}

	private int unitLength() throws CryptoException {
		switch (mode) {
			case 1:
			case 2:
				return blockLength;
			case 3:
			case 4:
				return segmentLength;
			default:
				throw new CryptoException("Unsupported cipher mode: " + mode);
		}
	}

	@Override
	public int processBlocks(byte[] in, int mark, int count, byte[] out, int startMark) throws Exception {
		if (!initialized) {
			initialize();
			initialized = true;
		}
		if (singlePass) {
			updateBlock(in, mark, count, out, startMark);
			return 0;
		}
		int len = count - count % unitLength();
		updateBlock(in, mark, len, out, startMark);
		return len;
	}

	@Override
	public byte[] processAll(byte[] in, int mark, int count) throws Exception {
		if (!initialized) {
			initialize();
			initialized = true;
		}
		return doFinal(in, mark, count);
	}

	// the last part: pads (encrypting) or unpads (decrypting)
	public byte[] doFinal(byte[] data, int offset, int length) throws Exception {
		int unit = unitLength();
		if (!isDecrypting() && paddingMode == 2) {
			int pad = blockLength - length % blockLength;
			byte[] padded = new byte[length + pad];
			System.arraycopy(data, offset, padded, 0, length);
			for (int i = length; i < padded.length; i++)
				padded[i] = (byte) pad;
			data = padded;
			offset = 0;
			length = padded.length;
		}
		else if (paddingMode != 1 && paddingMode != 2) {
			throw new CryptoException("Unsupported padding mode: " + paddingMode);
		}
		if (length % unit != 0)
			throw new CryptoException("Input length is not a multiple of the block size.");
		byte[] out = new byte[length];
		updateBlock(data, offset, length, out, 0);
		if (isDecrypting() && paddingMode == 2) {
			int pad = length == 0 ? 0 : out[length - 1] & 0xff;
			if (pad < 1 || pad > blockLength || pad > length)
				throw new CryptoException("Invalid padding.");
			for (int i = length - pad; i < length; i++)
				if ((out[i] & 0xff) != pad)
					throw new CryptoException("Invalid padding.");
			byte[] unpadded = new byte[length - pad];
			System.arraycopy(out, 0, unpadded, 0, unpadded.length);
			return unpadded;
		}
		return out;
	}

	// runs the mode over length bytes, a multiple of the unit length
	protected void updateBlock(byte[] data, int offset, int length, byte[] output, int outputOffset) throws Exception {
		int unit = unitLength();
		boolean dec = isDecrypting();
		for (int p = 0; p < length; p += unit) {
			int in = offset + p;
			int out = outputOffset + p;
			switch (mode) {
				case 2:
					System.arraycopy(data, in, block, 0, unit);
					processBlock();
					System.arraycopy(block, 0, output, out, unit);
					break;
				case 1:
					if (dec) {
						byte[] c = new byte[unit];
						System.arraycopy(data, in, c, 0, unit);
						System.arraycopy(c, 0, block, 0, unit);
						processBlock();
						for (int i = 0; i < unit; i++)
							output[out + i] = (byte) (block[i] ^ register[i]);
						register = c;
					}
					else {
						for (int i = 0; i < unit; i++)
							block[i] = (byte) (data[in + i] ^ register[i]);
						processBlock();
						System.arraycopy(block, 0, output, out, unit);
						System.arraycopy(block, 0, register, 0, unit);
					}
					break;
				default:
					// OFB and CFB: the forward transform of the register gives the key stream
					System.arraycopy(register, 0, block, 0, blockLength);
					processBlock();
					byte[] fed = new byte[unit];
					for (int i = 0; i < unit; i++) {
						byte c = data[in + i];
						output[out + i] = (byte) (c ^ block[i]);
						fed[i] = mode == 3 ? block[i] : (dec ? c : output[out + i]);
					}
					System.arraycopy(register, unit, register, 0, blockLength - unit);
					System.arraycopy(fed, 0, register, blockLength - unit, unit);
					break;
			}
		}
	}
}

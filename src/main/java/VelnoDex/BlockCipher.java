// A running encryption or decryption: whole blocks as they come, then the last part with padding.
package VelnoDex;

interface BlockCipher {
	boolean isStreamable();

	int getBlockSize();

	int getKeyLength();

	int processBlocks(byte[] in, int mark, int count, byte[] out, int startMark) throws Exception;

	byte[] processAll(byte[] in, int mark, int count) throws Exception;
}

package VelnoDex;

/**
 * Encoding and text helpers shared by the library's internals.
 */
public final class CodecUtil {

	private CodecUtil() {
	}

	// writes value into len bytes at off, least significant byte first, zero above 64 bits
	static void writeLong(long value, byte[] dst, int off, int len) {
		for (int i = 0; i < len; i++)
			dst[off + i] = i < 8 ? (byte) (value >>> (8 * i)) : 0;
	}
}

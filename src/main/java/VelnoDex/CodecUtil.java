package VelnoDex;

import java.nio.charset.StandardCharsets;

/**
 * Encoding and text helpers shared by the library's internals.
 */
public final class CodecUtil {

	private CodecUtil() {
	}

	public static String substring(String s, int start, int end) {
		return s.substring(start, end);
	}

	public static String trimEnd(String s, char[] chars) {
		int n = s.length();
		while (n > 0 && new String(chars).indexOf(s.charAt(n - 1)) >= 0)
			n--;
		return s.substring(0, n);
	}

	public static byte[] getBytes(String s) {
		return s.getBytes(StandardCharsets.ISO_8859_1);
	}

	public static String getString(byte[] bs) {
		return new String(bs, StandardCharsets.ISO_8859_1);
	}
}

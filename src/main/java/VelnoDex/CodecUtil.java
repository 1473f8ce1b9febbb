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

	public static boolean isNullOrEmpty(String s) {
		return s == null || s.isEmpty();
	}

	// the DER bytes of PEM text (the base64 between its BEGIN and END lines); other bytes are returned as they are
	public static byte[] decode(byte[] bs) {
		String text = new String(bs, StandardCharsets.ISO_8859_1);
		int begin = text.indexOf("-----BEGIN ");
		if (begin < 0)
			return bs;
		int start = text.indexOf('\n', begin);
		int end = text.indexOf("-----END ", begin);
		if (start < 0 || end < start)
			return bs;
		return java.util.Base64.getMimeDecoder().decode(text.substring(start + 1, end));
	}

	// lowercase hex
	public static String toHex(byte[] bs) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bs)
			sb.append(String.format("%02x", b & 0xff));
		return sb.toString();
	}

	public static boolean bytesEqual(byte[] a, byte[] b) {
		return java.util.Arrays.equals(a, b);
	}
}

package VelnoDex;

import java.nio.charset.StandardCharsets;

// Text helpers of the WebDAV client: null-safe strings, header blocks, splitting, UTF-8 and path escaping.
public final class ro {

	private ro() {
	}

	// Null becomes "".
	public static String a(String s) {
		return (s == null) ? "" : s;
	}

	// Splits at the separator; empty pieces are dropped.
	public static String[] a(String text, String separator, boolean trim) {
		return CodecUtil.split(a(text), separator, trim, false);
	}

	// A block of header lines, each ended by CRLF; null or blank gives "".
	public static String c(String headers) {
		StringBuilder sb = new StringBuilder();
		for (String line : a(headers).split("\r?\n")) {
			if (line.trim().length() > 0) {
				sb.append(line).append("\r\n");
			}
		}
		return sb.toString();
	}

	public static boolean s(String s) {
		return s == null || s.length() == 0;
	}

	// Escapes the characters a URL path may not carry as they are (space, non-ASCII, ...); '/' and ':' stay.
	public static String h(String url) {
		StringBuilder sb = new StringBuilder();
		for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
			int c = b & 0xff;
			if (c > 0x20 && c < 0x7f && "\"<>\\^`{|}".indexOf(c) < 0) {
				sb.append((char)c);
			} else {
				sb.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
					.append(Character.toUpperCase(Character.forDigit(c & 15, 16)));
			}
		}
		return sb.toString();
	}

	public static byte[] l(String text) {
		return a(text).getBytes(StandardCharsets.UTF_8);
	}

	public static byte[] m(String text) {
		return l(text);
	}

	// The bytes from start up to end.
	public static byte[] a(byte[] data, int start, int end) {
		return java.util.Arrays.copyOfRange(data, start, end);
	}

	public static String o(byte[] data) {
		return (data == null) ? "" : new String(data, StandardCharsets.UTF_8);
	}
}

package VelnoDex;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Encoding and text helpers shared by the library's internals.
 */
public final class CodecUtil {

	private CodecUtil() {
	}

	// The bytes as characters 0-255 (ISO-8859-1).
	public static String bytesToString(byte[] data) {
		return new String(data, StandardCharsets.ISO_8859_1);
	}

	// The characters 0-255 of text as bytes (ISO-8859-1).
	public static byte[] toBytes(String text) {
		return text.getBytes(StandardCharsets.ISO_8859_1);
	}

	public static String decode(byte[] data, String charset) {
		return new String(data, Charset.forName(charset));
	}

	// The data in Base64 (ASCII).
	public static byte[] encode(byte[] data) {
		return Base64.getEncoder().encode(data);
	}

	// The data as lower-case hex digits.
	public static String toHex(byte[] data) {
		StringBuilder hex = new StringBuilder(data.length * 2);
		for (byte b : data) {
			hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return hex.toString();
	}

	// Whether two names are equal, ignoring case.
	public static boolean namesEqual(String a, String b) {
		return a != null && a.equalsIgnoreCase(b);
	}

	// Splits text at each separator; trims the parts if asked, and drops empty parts unless asked to keep them.
	public static String[] split(String text, String separator, boolean trim, boolean keepEmpty) {
		List<String> parts = new ArrayList<String>();
		int start = 0;
		while (start <= text.length()) {
			int end = text.indexOf(separator, start);
			if (end < 0) {
				end = text.length();
			}
			String part = text.substring(start, end);
			if (trim) {
				part = part.trim();
			}
			if (keepEmpty || part.length() > 0) {
				parts.add(part);
			}
			start = end + separator.length();
		}
		return parts.toArray(new String[0]);
	}

	public static boolean isNullOrEmpty(String s) {
		return s == null || s.isEmpty();
	}

	public static String decodeString(byte[] bytes) {
		return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
	}

	// writes value into len bytes at off, least significant byte first, zero above 64 bits
	static void writeLong(long value, byte[] dst, int off, int len) {
		for (int i = 0; i < len; i++)
			dst[off + i] = i < 8 ? (byte) (value >>> (8 * i)) : 0;
	}

	// Whether two texts are equal, ignoring case; null equals only null.
	public static boolean sameText(String a, String b) {
		return a == null ? b == null : a.equalsIgnoreCase(b);
	}

	// The text without the given characters at either end.
	public static String trimChars(String text, char[] chars) {
		int start = 0;
		int end = text.length();
		while (start < end && new String(chars).indexOf(text.charAt(start)) >= 0)
			start++;
		while (end > start && new String(chars).indexOf(text.charAt(end - 1)) >= 0)
			end--;
		return text.substring(start, end);
	}

	/** The path in the platform's form; "" for none. */
	public static String normalizePath(String path) {
		return (path == null || path.length() == 0) ? "" : new File(path).getPath();
	}

	/** Bytes of the text, one byte per character (ISO-8859-1). */
	public static byte[] stringToBytes(String text) {
		return toBytes(text);
	}

	/** Digest of the bytes; algorithm 1 is MD5. */
	public static byte[] digest(int algorithm, byte[] bytes) {
		if (algorithm != 1) throw new IllegalArgumentException("Unknown digest algorithm: " + algorithm);
		try {
			return MessageDigest.getInstance("MD5").digest(bytes);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The value's eight bytes, big-endian. */
	public static byte[] valueBytes(long value) {
		return ByteBuffer.allocate(8).putLong(value).array();
	}

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	/** Splits the text at each separator, trimming the pieces when asked. */
	public static String[] split(String text, String separator, boolean trim) {
		List<String> out = new ArrayList<>();
		int from = 0;
		while (true) {
			int at = text.indexOf(separator, from);
			String piece = (at < 0) ? text.substring(from) : text.substring(from, at);
			out.add(trim ? piece.trim() : piece);
			if (at < 0) break;
			from = at + separator.length();
		}
		return out.toArray(new String[0]);
	}

	/** The text from the index on; "" past its end. */
	public static String substringFrom(String text, int index) {
		return index >= text.length() ? "" : text.substring(index);
	}

	// count bytes of data from offset as characters 0-255 (ISO-8859-1).
	public static String bytesToString(byte[] data, int offset, int count) {
		return new String(data, offset, count, StandardCharsets.ISO_8859_1);
	}

	// The text with %XX escapes (UTF-8) and '+' decoded; malformed text is returned as it is.
	public static String urlDecode(String text) {
		try {
			return java.net.URLDecoder.decode(text, StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return text;
		}
	}

	// The text without the given characters at either end; with none given, without white space.
	public static String trim(String text, char[] chars) {
		return chars.length == 0 ? text.trim() : trimChars(text, chars);
	}

	public static boolean equalsIgnoreCase(String a, String b) {
		return sameText(a, b);
	}

	// count bytes of data from offset, as a new array.
	public static byte[] copyRange(byte[] data, int offset, int count) {
		return java.util.Arrays.copyOfRange(data, offset, offset + count);
	}

	// count bytes of value from offset, as a new array; a range outside value fails with error 202.
	public static byte[] dataRange(byte[] value, int offset, int count) throws AuthException {
		if (offset < 0 || count < 0 || offset + count > value.length) throw new AuthException(202, "Invalid range of the data.");
		return copyRange(value, offset, count);
	}

	// The bytes for a log line: printable ASCII, CR, LF and tab as they are, anything else as '.'.
	public static String toDisplayString(byte[] data) {
		StringBuilder text = new StringBuilder(data.length);
		for (byte b : data) {
			char c = (char) (b & 0xff);
			text.append((c >= 0x20 && c < 0x7f) || c == '\r' || c == '\n' || c == '\t' ? c : '.');
		}
		return text.toString();
	}

	// The number in lower-case hex digits, e.g. an HTTP chunk size.
	public static String toHex(int value) {
		return Integer.toHexString(value);
	}

	public static String toHexString(byte[] data) {
		return toHex(data);
	}

	// Base64 (MIME alphabet, line breaks and other characters outside it skipped).
	public static byte[] decodeBase64(String text) {
		return Base64.getMimeDecoder().decode(text);
	}

	// The data in Base64; in lines of 76 characters if asked.
	public static byte[] encodeBase64(byte[] data, boolean lineBreaks) {
		return lineBreaks ? Base64.getMimeEncoder().encode(data) : Base64.getEncoder().encode(data);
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
		return toBytes(s);
	}

	public static String getString(byte[] bs) {
		return bytesToString(bs);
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

	public static boolean bytesEqual(byte[] a, byte[] b) {
		return java.util.Arrays.equals(a, b);
	}

	// The pieces of the text between any of the delimiter characters; empty pieces are dropped.
	public static String[] tokenize(String text, String delimiters) {
		java.util.StringTokenizer tokens = new java.util.StringTokenizer(text, delimiters);
		String[] parts = new String[tokens.countTokens()];
		for (int i = 0; i < parts.length; i++)
			parts[i] = tokens.nextToken();
		return parts;
	}

	public static long parseLong(String text) {
		return Long.parseLong(text.trim());
	}

	// Whether two strings are equal (case-sensitive); null equals only null.
	public static boolean isEqual(String a, String b) {
		return (a == null) ? (b == null) : a.equals(b);
	}

	// Whether the runtime licence grants the feature: no runtime licence key is issued here, so never.
	public static boolean isLicensedFor(String runtimeLicense, String feature) {
		return false;
	}

	// The bytes as characters 0-255 (ISO-8859-1), the reverse of toBytes.
	public static String toText(byte[] data) {
		return bytesToString(data);
	}

	/** The text from the index on. */
	public static String substring(String s, int start) {
		return s.substring(start);
	}

	/** The value's four bytes, big-endian. */
	public static byte[] intToBytes(int value) {
		return ByteBuffer.allocate(4).putInt(value).array();
	}

	/** The count bytes from offset as a big-endian number. */
	public static int bytesToInt(byte[] data, int offset, int count) {
		int value = 0;
		for (int i = offset; i < offset + count; i++)
			value = (value << 8) | (data[i] & 0xff);
		return value;
	}

	public static byte[] concat(byte[] a, byte[] b) {
		byte[] all = java.util.Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, all, a.length, b.length);
		return all;
	}
}

package VelnoDex;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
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

	// Whether two strings are equal (case-sensitive); null equals only null.
	public static boolean isEqual(String a, String b) {
		return (a == null) ? (b == null) : a.equals(b);
	}
}

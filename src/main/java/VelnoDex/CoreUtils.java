// Text, byte and digest helpers of the HTTP digest authentication.
package VelnoDex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

class CoreUtils {
	// codes of transform
	static final int MD5 = 6;
	static final int HEX = 8;

	static String[] split(String s, String separator, boolean trim) {
		List<String> parts = new ArrayList<>();
		int start = 0;
		int pos;
		while ((pos = s.indexOf(separator, start)) >= 0) {
			parts.add(s.substring(start, pos));
			start = pos + separator.length();
		}
		parts.add(s.substring(start));
		if (trim)
			parts.replaceAll(String::trim);
		return parts.toArray(new String[0]);
	}

	// one char per byte (ISO-8859-1), so bytes survive the trip through a string
	static String bytesToString(byte[] b) {
		return new String(b, StandardCharsets.ISO_8859_1);
	}

	static byte[] stringToBytes(String s) {
		return s.getBytes(StandardCharsets.ISO_8859_1);
	}

	// MD5 digest or lower-case hex text of the bytes
	static byte[] transform(int code, byte[] data) {
		switch (code) {
			case MD5:
				try {
					return MessageDigest.getInstance("MD5").digest(data);
				}
				catch (NoSuchAlgorithmException e) {
					throw new CoreException(0, e.getMessage());
				}
			case HEX:
				StringBuilder sb = new StringBuilder();
				for (byte b : data)
					sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
				return stringToBytes(sb.toString());
			default:
				throw new CoreException(0, "Unsupported transform: " + code);
		}
	}

	// the low count bytes of value, most significant first
	static byte[] intToBytes(int value, int count) {
		byte[] b = new byte[count];
		for (int i = 0; i < count; i++)
			b[i] = (byte) (value >>> (8 * (count - 1 - i)));
		return b;
	}

	static String encodeBytes(byte[] b) {
		return Base64.getEncoder().encodeToString(b);
	}

	static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}

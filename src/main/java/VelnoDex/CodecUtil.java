package VelnoDex;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Encoding and text helpers shared by the library's internals.
 */
public final class CodecUtil {

	private CodecUtil() {
	}

	/** The path in the platform's form; "" for none. */
	public static String normalizePath(String path) {
		return (path == null || path.length() == 0) ? "" : new File(path).getPath();
	}

	/** Text of the bytes, one character per byte (ISO-8859-1). */
	public static String bytesToString(byte[] bytes) {
		return new String(bytes, StandardCharsets.ISO_8859_1);
	}

	/** Bytes of the text, one byte per character (ISO-8859-1). */
	public static byte[] stringToBytes(String text) {
		return text.getBytes(StandardCharsets.ISO_8859_1);
	}

	public static byte[] toBytes(String text) {
		return stringToBytes(text);
	}

	public static String toHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
		}
		return sb.toString();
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
}

// Converts between text and bytes in a named charset.
package VelnoDex;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {

	private Charsets() {
	}

	public static String decode(byte[] bytes, String charset) {
		return new String(bytes, Charset.forName(charset));
	}

	public static byte[] encode(String text, String charset) {
		return text.getBytes(Charset.forName(charset));
	}

	/** Encodes the text one byte per character (ISO-8859-1), as headers travel. */
	public static byte[] encodeDefault(String text) {
		return text.getBytes(StandardCharsets.ISO_8859_1);
	}
}

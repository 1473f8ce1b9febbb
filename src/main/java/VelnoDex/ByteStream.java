// A growable byte buffer.
package VelnoDex;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class ByteStream extends ByteArrayOutputStream {
	private String charset = "";

	public ByteStream() {
		super();
	}

	public ByteStream(byte[] initial) {
		super();
		append(initial);
	}

	@Override
	public void write(byte[] b) {
		write(b, 0, b.length);
	}

	public void append(byte[] b) {
		write(b, 0, b.length);
	}

	/** Whether the bytes start with the prefix. */
	public static boolean startsWith(byte[] bytes, byte[] prefix) {
		if (bytes.length < prefix.length) return false;
		for (int i = 0; i < prefix.length; i++) {
			if (bytes[i] != prefix[i]) return false;
		}
		return true;
	}

	byte[] getBuffer() {
		return buf;
	}

	int length() {
		return count;
	}

	// The charset toText decodes with; empty for ISO-8859-1.
	void setCharset(String charset) {
		this.charset = charset;
	}

	void appendByte(byte value) {
		write(value);
	}

	String toText() {
		Charset cs = CodecUtil.isNullOrEmpty(charset) ? StandardCharsets.ISO_8859_1 : Charset.forName(charset);
		return new String(buf, 0, count, cs);
	}

	void clear() {
		reset();
	}
}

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

	public void writeByte(byte value) {
		write(value);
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

	void append(byte[] b, int offset, int length) {
		write(b, offset, length);
	}

	// The text's characters 0-255 as bytes (ISO-8859-1).
	void append(String text) {
		append(CodecUtil.toBytes(text));
	}

	void writeAll(byte[] b) {
		write(b, 0, b.length);
	}

	// Drops length bytes from offset on.
	void remove(int offset, int length) {
		System.arraycopy(buf, offset + length, buf, offset, count - offset - length);
		count -= length;
	}

	// Index of the first occurrence of the pattern, or -1.
	int indexOf(byte[] pattern) {
		for (int i = 0; i + pattern.length <= count; i++) {
			int k = 0;
			while (k < pattern.length && buf[i + k] == pattern[k])
				k++;
			if (k == pattern.length)
				return i;
		}
		return -1;
	}

	boolean startsWith(byte[] prefix) {
		return count >= prefix.length && indexOf(prefix) == 0;
	}

	// The bytes as characters 0-255 (ISO-8859-1).
	String asString() {
		return new String(buf, 0, count, StandardCharsets.ISO_8859_1);
	}

	byte[] toBytes() {
		return toByteArray();
	}
}

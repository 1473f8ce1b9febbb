// A growable byte buffer.
package VelnoDex;

import java.io.ByteArrayOutputStream;

public class ByteStream extends ByteArrayOutputStream {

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
}

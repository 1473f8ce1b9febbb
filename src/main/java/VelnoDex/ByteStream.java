// A growing byte buffer whose backing array can be worked on in place.
package VelnoDex;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

class ByteStream extends ByteArrayOutputStream {
	private String charset = "";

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
}

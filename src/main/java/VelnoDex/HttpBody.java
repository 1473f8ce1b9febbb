// The body of an HTTP response: bytes, text or a stream to send, read back through DataSourceInputStream.
package VelnoDex;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

class HttpBody extends DataSourceInputStream {

	// Whether a body stream is closed once it has been sent.
	public boolean getFlag() {
		return isCloseSourceOnClose();
	}

	public void setFlag(boolean value) {
		setCloseSourceOnClose(value);
	}

	public byte[] getBytes() {
		return getData();
	}

	public void setBytes(byte[] value) {
		boolean flag = getFlag();
		setData(value);
		setFlag(flag);
	}

	// The body bytes as UTF-8 text.
	public String getText() {
		return new String(getData(), StandardCharsets.UTF_8);
	}

	public void setText(String value) {
		setBytes(value == null ? null : value.getBytes(StandardCharsets.UTF_8));
	}

	public InputStream getStream() {
		return getSourceStream();
	}

	public void setStream(InputStream value) {
		boolean flag = getFlag();
		setSourceStream(value);
		setFlag(flag);
	}
}

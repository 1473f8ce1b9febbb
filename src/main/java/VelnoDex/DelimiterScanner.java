// Reads a stream up to each occurrence of a delimiter, keeping or discarding what it passes, and counts the bytes read.
package VelnoDex;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DelimiterScanner {

	private final InputStream in;
	private byte[] delimiter;
	private boolean discard = false;
	private long position = 0;

	public DelimiterScanner(InputStream in, byte[] delimiter) {
		this.in = in;
		this.delimiter = delimiter;
	}

	public void setDelimiter(byte[] delimiter) {
		this.delimiter = delimiter;
	}

	/** Whether the bytes passed before the delimiter are dropped rather than returned. */
	public void setDiscard(boolean discard) {
		this.discard = discard;
	}

	/** Bytes read from the stream so far (the delimiters included). */
	public long position() {
		return position;
	}

	public long consumed() {
		return position;
	}

	/** Reads past the next delimiter; returns the bytes before it, or to the end of the stream when there is none. */
	public byte[] readToDelimiter() throws AuthException {
		ByteArrayOutputStream keep = discard ? null : new ByteArrayOutputStream();
		scan(keep);
		return keep == null ? ComponentBase.EMPTY_BYTES : keep.toByteArray();
	}

	/** Reads past the next delimiter; false when the stream ends without one. */
	public boolean find() throws AuthException {
		return scan(null);
	}

	/** Skips the text before the next delimiter (a preamble, whatever the codec's charset) and the delimiter. */
	public boolean skipTo(HeaderCodec codec) throws AuthException {
		return scan(null);
	}

	private boolean scan(ByteArrayOutputStream keep) throws AuthException {
		byte[] window = new byte[delimiter.length];
		int filled = 0;
		try {
			int c;
			while ((c = in.read()) >= 0) {
				position++;
				if (filled == window.length) {
					if (keep != null) keep.write(window[0]);
					System.arraycopy(window, 1, window, 0, --filled);
				}
				window[filled++] = (byte) c;
				if (filled == window.length && java.util.Arrays.equals(window, delimiter)) return true;
			}
		} catch (IOException e) {
			throw new AuthException(e, 303, "Could not read the MIME data.");
		}
		if (keep != null) keep.write(window, 0, filled);
		return false;
	}
}

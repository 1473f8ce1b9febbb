// Reads the given range (offset and length) of a stream.
package VelnoDex;

import java.io.IOException;
import java.io.InputStream;

public class RangeInputStream extends InputStream {

	private final InputStream in;
	private long toSkip;
	private long left;
	private final boolean closeInner;

	/** closeInner: whether closing this stream closes the one it reads. */
	public RangeInputStream(InputStream in, long offset, long length, boolean closeInner) {
		this.in = in;
		this.toSkip = offset;
		this.left = Math.max(length, 0);
		this.closeInner = closeInner;
	}

	private void skipToRange() throws IOException {
		while (toSkip > 0) {
			long n = in.skip(toSkip);
			if (n <= 0) {
				if (in.read() < 0) throw new IOException("Stream ends before the range.");
				n = 1;
			}
			toSkip -= n;
		}
	}

	@Override
	public int read() throws IOException {
		skipToRange();
		if (left <= 0) return -1;
		int c = in.read();
		if (c >= 0) left--;
		return c;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		skipToRange();
		if (left <= 0) return -1;
		int n = in.read(b, off, (int) Math.min(len, left));
		if (n > 0) left -= n;
		return n;
	}

	@Override
	public void close() throws IOException {
		if (closeInner) in.close();
	}
}

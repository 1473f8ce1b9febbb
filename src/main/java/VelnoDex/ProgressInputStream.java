// Reads through a stream and reports to the processor how far it has got, as a percentage between two bounds.
package VelnoDex;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ProgressInputStream extends FilterInputStream {

	private final long size;
	private final int from;
	private final int to;
	private final MimeProcessor owner;
	private final Object lock;
	private long done = 0;
	private int reported = -1;

	public ProgressInputStream(InputStream in, long size, int from, int to, MimeProcessor owner, Object lock) {
		super(in);
		this.size = size;
		this.from = from;
		this.to = to;
		this.owner = owner;
		this.lock = lock;
	}

	@Override
	public int read() throws IOException {
		int c = super.read();
		advance(c < 0 ? 0 : 1);
		return c;
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		int n = super.read(b, off, len);
		advance(Math.max(n, 0));
		return n;
	}

	private void advance(int n) {
		done += n;
		int percent = (size <= 0) ? to : (int) (from + Math.min(done, size) * (to - from) / size);
		if (percent != reported) {
			reported = percent;
			synchronized (lock) {
				owner.fireProgress(percent);
			}
		}
	}
}

// Compresses an HTTP body for its Content-Encoding: gzip (RFC 1952) or deflate (zlib, RFC 1950), through java.util.zip.
package VelnoDex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

class StreamCompressor {
	private String encoding = "";

	public void reset() {
		encoding = "";
	}

	// "gzip" or "deflate".
	public void setEncoding(String value) {
		if (!value.equalsIgnoreCase("gzip") && !value.equalsIgnoreCase("deflate"))
			throw new AuthException(1000, "Compression method not supported: " + value);
		encoding = value.toLowerCase();
	}

	// The body, compressed whole, so that available() gives the compressed length; the body is read to its end.
	public InputStream wrap(Object owner, InputStream body, boolean chunked) throws IOException {
		ByteArrayOutputStream packed = new ByteArrayOutputStream();
		OutputStream out = encoding.equals("gzip") ? new GZIPOutputStream(packed) : new DeflaterOutputStream(packed);
		byte[] buf = new byte[8192];
		while (body.available() > 0) {
			int n = body.read(buf, 0, buf.length);
			if (n <= 0)
				break;
			out.write(buf, 0, n);
		}
		out.close();
		return new ByteArrayInputStream(packed.toByteArray());
	}
}

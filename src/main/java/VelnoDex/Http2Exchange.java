// One HTTP/2 request stream of a session: sends its HEADERS (HPACK literals) and DATA frames, hands received frames to its handler.
package VelnoDex;

import java.io.ByteArrayOutputStream;
import java.util.Vector;

class Http2Exchange {
	private static final int END_STREAM = 0x1;
	private static final int END_HEADERS = 0x4;

	private final Http2Session session;
	private int streamId = 0;
	private StreamHandler handler = null;

	Http2Exchange(Http2Session session) {
		this.session = session;
	}

	public void setStreamId(int streamId) {
		this.streamId = streamId;
	}

	public StreamHandler getHandler() {
		return handler;
	}

	// headers: names and values in turn; each is sent as a literal header field without indexing (RFC 7541 section 6.2.2).
	public void sendHeaders(Vector headers, boolean endStream) {
		ByteArrayOutputStream block = new ByteArrayOutputStream();
		for (int i = 0; i + 1 < headers.size(); i += 2) {
			block.write(0x00);
			writeString(block, ((String) headers.get(i)).toLowerCase());
			writeString(block, (String) headers.get(i + 1));
		}
		byte[] payload = block.toByteArray();
		int flags = END_HEADERS | (endStream ? END_STREAM : 0);
		session.write(Http2Frame.build(Http2Frame.HEADERS, flags, streamId, payload, 0, payload.length));
	}

	// Sends the data in DATA frames of at most the session's frame size; the last one ends the stream if asked.
	public void sendData(byte[] data, int offset, int length, boolean endStream) {
		int max = session.getMaxFrameSize();
		do {
			int n = Math.min(length, max);
			int flags = (endStream && n == length) ? END_STREAM : 0;
			session.write(Http2Frame.build(Http2Frame.DATA, flags, streamId, data, offset, n));
			offset += n;
			length -= n;
		} while (length > 0);
	}

	public void flush() {
		handler.flushBuffer();
	}

	// A frame received for this stream goes to the handler.
	public void receiveFrame(byte[] frame, int length, boolean endStream) {
		byte[] part = new byte[length];
		System.arraycopy(frame, 0, part, 0, length);
		handler.writeBytes(part);
		if (endStream)
			handler.close();
	}

	public void onTimeout() {
		throw new AuthException(301, "Timeout on HTTP/2 stream " + streamId + ".");
	}

	// HPACK string literal, not Huffman coded: length as a 7-bit prefix integer, then the octets.
	private static void writeString(ByteArrayOutputStream out, String text) {
		byte[] bytes = CodecUtil.toBytes(text);
		int len = bytes.length;
		if (len < 127) {
			out.write(len);
		} else {
			out.write(127);
			len -= 127;
			while (len >= 128) {
				out.write((len & 0x7f) | 0x80);
				len >>>= 7;
			}
			out.write(len);
		}
		out.write(bytes, 0, bytes.length);
	}
}

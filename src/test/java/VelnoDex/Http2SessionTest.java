package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class Http2SessionTest {

	// Writes the session's bytes to a socket.
	static class SocketTransport implements Http2Transport {
		final OutputStream out;
		final List<String> log = new ArrayList<String>();

		SocketTransport(Socket socket) throws IOException {
			out = socket.getOutputStream();
		}

		public int getState() { return 0; }
		public void sendRaw(String text) { send(CodecUtil.toBytes(text), 0, text.length(), 0); }
		public void send(byte[] data, int offset, int length, int mode) {
			try {
				out.write(data, offset, length);
				out.flush();
			} catch (IOException e) {
				throw new AuthException(e);
			}
		}
		public void close() {}
		public void dispatch(int code, Object data) {}
		public void reportEvent(String message, String category) {}
		public void log(String message, String category) { log.add(message); }
	}

	// type, flags, stream id, payload of the next frame
	private static Object[] readFrame(DataInputStream in) throws IOException {
		int length = (in.readUnsignedByte() << 16) | in.readUnsignedShort();
		int type = in.readUnsignedByte();
		int flags = in.readUnsignedByte();
		int stream = in.readInt() & 0x7fffffff;
		byte[] payload = new byte[length];
		in.readFully(payload);
		return new Object[] {type, flags, stream, payload};
	}

	@Test
	void sendsPrefaceSettingsAndHeadersToAPeer() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
				Socket peer = server.accept()) {
			peer.setSoTimeout(3000);
			SocketTransport transport = new SocketTransport(client);
			Http2Session session = new Http2Session(transport);
			session.sendPreface();
			Vector headers = new Vector(Arrays.asList(":method", "GET", ":path", "/", "X-Long", "v".repeat(200)));
			session.openStream(headers, true);
			assertTrue(session.isPrefaceSent());

			DataInputStream in = new DataInputStream(peer.getInputStream());
			byte[] preface = new byte[24];
			in.readFully(preface);
			assertEquals("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n", CodecUtil.bytesToString(preface));

			Object[] settings = readFrame(in);
			assertArrayEquals(new Object[] {4, 0, 0}, Arrays.copyOf(settings, 3));
			DataInputStream s = new DataInputStream(new java.io.ByteArrayInputStream((byte[]) settings[3]));
			assertEquals(3, s.readUnsignedShort());
			assertEquals(100, s.readInt());
			assertEquals(4, s.readUnsignedShort());
			assertEquals(2097152, s.readInt());
			assertEquals(0, s.available());
			assertEquals("Send HTTP/2 Frame type is SettingsFrame(MaxConcurrentStreams=100, InitialWindowSize=2097152).", transport.log.get(0));

			Object[] update = readFrame(in);
			assertArrayEquals(new Object[] {8, 0, 0}, Arrays.copyOf(update, 3));
			assertEquals(2097152, new DataInputStream(new java.io.ByteArrayInputStream((byte[]) update[3])).readInt());
			assertEquals(65535 + 2097152, session.windowSize);

			// HEADERS on stream 1 with END_STREAM and END_HEADERS: literals without indexing
			Object[] head = readFrame(in);
			assertArrayEquals(new Object[] {1, 5, 1}, Arrays.copyOf(head, 3));
			byte[] block = (byte[]) head[3];
			List<String> fields = new ArrayList<String>();
			for (int i = 0; i < block.length;) {
				assertEquals(0, block[i++]);
				for (int k = 0; k < 2; k++) {
					int len = block[i++] & 0x7f;
					if (len == 127) {
						int shift = 0, b;
						do {
							b = block[i++] & 0xff;
							len += (b & 0x7f) << shift;
							shift += 7;
						} while ((b & 0x80) != 0);
					}
					fields.add(CodecUtil.bytesToString(block, i, len));
					i += len;
				}
			}
			assertEquals(Arrays.asList(":method", "GET", ":path", "/", "x-long", "v".repeat(200)), fields);
		}
	}

}

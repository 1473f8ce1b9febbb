package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WebSocketServerTest {
	// The owner: records each event as one line.
	static class Owner implements WebSocketEventListener {
		final BlockingQueue<String> events = new LinkedBlockingQueue<>();
		public void fireWebSocketOpenRequest(String id, String uri, String host, String origin, String[] protocol, String ext, String headers, int[] status, String[] responseHeaders) {
			events.add("open " + uri);
		}
		public void fireConnected(String id) { events.add("connected " + id); }
		public void fireDataIn(String id, int format, byte[] data, boolean eom, boolean eol) {
			events.add("data " + format + " " + new String(data, StandardCharsets.UTF_8) + " " + eom);
		}
		public void firePing(String id, byte[] data, boolean pong) { events.add("ping " + new String(data, StandardCharsets.UTF_8) + " " + pong); }
		public void fireDisconnected(String id, int status, String description) { events.add("closed " + status + " " + description); }
		public void fireConnectionRequest(String host, int port, boolean[] accept) { }
		public void fireError(String id, int code, String description) { events.add("error " + description); }
		public void fireReadyToSend(String id) { }
		public void fireLog(String id, int level, String message, String type) { }
		public void fireSSLClientAuthentication(String a, byte[] b, String c, String d, String e, boolean[] f) { }
		public void fireSSLStatus(String a, String b) { }
		public void fireSSLConnectionRequest(String a, String b, String c, int[] d, String[] e, String[] f, String[] g) { }

		String next() throws InterruptedException {
			String e = events.poll(5, TimeUnit.SECONDS);
			assertNotNull(e, "no event");
			return e;
		}
	}

	// The client side: records what the JDK client receives.
	static class Client implements WebSocket.Listener {
		final BlockingQueue<String> got = new LinkedBlockingQueue<>();
		public CompletionStage<?> onText(WebSocket ws, CharSequence data, boolean last) {
			got.add("text " + data);
			ws.request(1);
			return null;
		}
		public CompletionStage<?> onPong(WebSocket ws, ByteBuffer message) {
			got.add("pong " + StandardCharsets.UTF_8.decode(message));
			ws.request(1);
			return null;
		}
		public CompletionStage<?> onClose(WebSocket ws, int status, String reason) {
			got.add("close " + status + " " + reason);
			return null;
		}
	}

	Owner owner;
	WebSocketServer server;
	Client client;
	WebSocket ws;

	@BeforeEach
	void start() throws Exception {
		owner = new Owner();
		server = new WebSocketServer(owner, new Object());
		server.setLocalHost("127.0.0.1");
		server.setLocalPort(0);
		server.startListening();
		assertTrue(server.getLocalPort() > 0);
	}

	@AfterEach
	void stop() {
		if (ws != null)
			ws.abort();
		server.dispose();
	}

	private String connect() throws Exception {
		client = new Client();
		ws = HttpClient.newHttpClient().newWebSocketBuilder()
				.buildAsync(URI.create("ws://127.0.0.1:" + server.getLocalPort() + "/chat"), client)
				.get(5, TimeUnit.SECONDS);
		assertEquals("open /chat", owner.next());
		String connected = owner.next();
		assertTrue(connected.startsWith("connected "));
		return connected.substring(10);
	}

	@Test
	void textAndBinaryInReplyAndPing() throws Exception {
		String id = connect();
		ws.sendText("héllo", true).get(5, TimeUnit.SECONDS);
		assertEquals("data 1 héllo true", owner.next());
		ws.sendBinary(ByteBuffer.wrap("abc".getBytes(StandardCharsets.UTF_8)), false).get(5, TimeUnit.SECONDS);
		ws.sendBinary(ByteBuffer.wrap("de".getBytes(StandardCharsets.UTF_8)), true).get(5, TimeUnit.SECONDS);
		assertEquals("data 2 abc false", owner.next());
		assertEquals("data 2 de true", owner.next());
		server.sendText(id, "reply");
		assertEquals("text reply", client.got.poll(5, TimeUnit.SECONDS));
		ws.sendPing(ByteBuffer.wrap("p".getBytes(StandardCharsets.UTF_8))).get(5, TimeUnit.SECONDS);
		assertEquals("ping p false", owner.next());
		assertEquals("pong p", client.got.poll(5, TimeUnit.SECONDS));
	}

	@Test
	void bufferedMessageArrivesWhole() throws Exception {
		assertEquals("", server.config("BufferMessage=true"));
		assertEquals("true", server.config("BufferMessage"));
		connect();
		ws.sendText("ab", false).get(5, TimeUnit.SECONDS);
		ws.sendText("cd", true).get(5, TimeUnit.SECONDS);
		assertEquals("data 1 abcd true", owner.next());
	}

	@Test
	void closeFromClientAndFromServer() throws Exception {
		connect();
		ws.sendClose(4001, "bye").get(5, TimeUnit.SECONDS);
		assertEquals("closed 4001 bye", owner.next());
		assertEquals("close 4001 ", client.got.poll(5, TimeUnit.SECONDS));

		String id = connect();
		server.config("DisconnectStatusCode=1001");
		server.config("DisconnectStatusDescription=going");
		server.closeConnection(id);
		assertEquals("close 1001 going", client.got.poll(5, TimeUnit.SECONDS));
		// the JDK client answers the close frame itself
		assertTrue(owner.next().startsWith("closed 1001"));
		assertEquals("-1", server.config("DisconnectStatusCode"));
	}

	@Test
	void plainHttpIsRefused() throws Exception {
		try (Socket s = new Socket("127.0.0.1", server.getLocalPort())) {
			s.setSoTimeout(5000);
			OutputStream out = s.getOutputStream();
			out.write("GET / HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			InputStream in = s.getInputStream();
			String reply = new String(in.readAllBytes(), StandardCharsets.US_ASCII);
			assertTrue(reply.startsWith("HTTP/1.1 400 "), reply);
		}
		assertTrue(owner.next().startsWith("error "));
	}

	@Test
	void acceptKeyFollowsRfc6455() {
		assertEquals("s3pPLMBiTxaQ9kYGzzhZRbK+xOo=", WebSocketConnection.acceptKey("dGhlIHNhbXBsZSBub25jZQ=="));
	}
}

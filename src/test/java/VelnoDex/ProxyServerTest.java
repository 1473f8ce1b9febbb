package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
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
import org.junit.jupiter.api.Test;

class ProxyServerTest {
	@Test
	void messagesGoToTheForwardingHostAndBack() throws Exception {
		try (ServerSocket echo = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			// the forwarding host: answers what it reads in upper case
			Thread t = new Thread(() -> {
				try (Socket s = echo.accept()) {
					InputStream in = s.getInputStream();
					OutputStream out = s.getOutputStream();
					byte[] buf = new byte[64];
					int n = in.read(buf);
					out.write(new String(buf, 0, n, StandardCharsets.UTF_8).toUpperCase().getBytes(StandardCharsets.UTF_8));
					out.flush();
					in.read();
				} catch (Exception ignored) {
				}
			});
			t.setDaemon(true);
			t.start();
			WebSocketServerTest.Owner owner = new WebSocketServerTest.Owner();
			ProxyServer proxy = new ProxyServer(owner, new Object());
			proxy.setLocalHost("127.0.0.1");
			proxy.setForwardHost("127.0.0.1");
			proxy.setForwardPort(echo.getLocalPort());
			proxy.startListening();
			BlockingQueue<String> got = new LinkedBlockingQueue<>();
			WebSocket ws = HttpClient.newHttpClient().newWebSocketBuilder().buildAsync(
					URI.create("ws://127.0.0.1:" + proxy.getLocalPort() + "/"), new WebSocket.Listener() {
						public CompletionStage<?> onBinary(WebSocket w, ByteBuffer data, boolean last) {
							got.add(StandardCharsets.UTF_8.decode(data).toString());
							return null;
						}
					}).get(5, TimeUnit.SECONDS);
			try {
				ws.sendText("hello", true).get(5, TimeUnit.SECONDS);
				assertEquals("HELLO", got.poll(5, TimeUnit.SECONDS));
			} finally {
				ws.abort();
				proxy.dispose();
			}
		}
	}
}

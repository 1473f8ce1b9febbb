package teltetix;

import static org.junit.jupiter.api.Assertions.*;

import VelnoDex.WebSocketServer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class WSConnectionMapTest {
	@Test
	void showsTheEngineConnectionsWithTheirRequest() throws Exception {
		WebSocketServer server = new WebSocketServer(null, new Object());
		server.setLocalHost("127.0.0.1");
		server.startListening();
		try (Socket s = new Socket("127.0.0.1", server.getLocalPort())) {
			s.getOutputStream().write(("GET /room HTTP/1.1\r\nHost: h\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
					+ "Sec-WebSocket-Key: dGhlIHNhbXBsZSBub25jZQ==\r\nSec-WebSocket-Version: 13\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
			s.setSoTimeout(5000);
			byte[] buf = new byte[512];
			int n = s.getInputStream().read(buf);
			assertTrue(new String(buf, 0, n, StandardCharsets.US_ASCII).contains("s3pPLMBiTxaQ9kYGzzhZRbK+xOo="));
			WSConnectionMap map = new WSConnectionMap(server.getConnections(), true);
			WSConnection c = map.item("1");
			assertEquals("/room", c.getRequestURI());
			assertEquals("h", c.getHost());
			assertTrue(c.getConnected());
		} finally {
			server.dispose();
		}
	}
}

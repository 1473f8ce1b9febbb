package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

class SslConnectionTest {

	@Test
	void sendsToTheClientOfAnAcceptedSocket() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
				Socket accepted = server.accept()) {
			SslConnection connection = new SslConnection(null, accepted, null, "127.0.0.1:" + client.getLocalPort());
			assertTrue(connection.getConnected());
			assertEquals("127.0.0.1", connection.getRemoteHost());
			assertEquals(client.getLocalPort(), connection.getRemotePort());
			byte[] bytes = CodecUtil.toBytes("xxhello");
			connection.send(bytes, 2, 5);
			InputStream in = client.getInputStream();
			assertEquals("hello", CodecUtil.bytesToString(in.readNBytes(5)));
			assertEquals(5, connection.getBytesSent());
			accepted.close();
			assertFalse(connection.getConnected());
			assertEquals(1107, assertThrows(AuthException.class, () -> connection.send(bytes, 0, 1)).getCode());
		}
	}

}

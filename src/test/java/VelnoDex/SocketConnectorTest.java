package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.jupiter.api.Test;

class SocketConnectorTest {

	@Test
	void connectsToAListenerAndReportsARefusal() throws Exception {
		SocketConnector connector = new SocketConnector();
		int closedPort;
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			connector.setAddresses("", "127.0.0.1");
			try (Socket socket = connector.openSocket(0, server.getLocalPort(), false, true)) {
				assertNotNull(socket);
				assertTrue(socket.isConnected());
				assertTrue(connector.isEstablished());
			}
			closedPort = server.getLocalPort();
		}
		assertNull(connector.openSocket(0, closedPort, false, true));
		assertFalse(connector.isEstablished());
	}

	@Test
	void classifiesAddressesByFamily() {
		SocketConnector connector = new SocketConnector();
		connector.setAddresses("", "127.0.0.1");
		assertTrue(connector.isConnected());
		assertFalse(connector.isEstablished());
		connector.setAddresses("", "fe80::1%1");
		assertTrue(connector.isEstablished());
		connector.setAddresses("::1", "::2");
		assertTrue(connector.isConnected());
		assertTrue(connector.isEstablished());
		connector.setAddresses("", "1.2.3.256");
		assertFalse(connector.isConnected());
		assertTrue(connector.isEstablished());
	}
}

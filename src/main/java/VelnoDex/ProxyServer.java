// The WebSocket proxy: a WebSocketServer whose connections forward each client's messages to a host over TCP and back.
package VelnoDex;

import java.net.Socket;

public class ProxyServer extends WebSocketServer {
	private String forwardHost = "";
	private int forwardPort = 0;
	private int authMethod = 0;

	public ProxyServer(Object ownerInstance, Object objectLock) {
		super(ownerInstance, objectLock);
	}

	public void setForwardHost(String value) {
		forwardHost = value == null ? "" : value;
	}

	public void setForwardPort(int value) {
		forwardPort = value;
	}

	// How the tunnel authenticates to the forwarding host (0: none).
	public int getAuthMethod() {
		return authMethod;
	}

	@Override
	protected ProtocolSession createSession(Socket socket, String sessionId) {
		return new ProxyConnection(this, socket, sessionKey, sessionId, forwardHost, forwardPort);
	}

	// The open request; the handler may change the forwarding target through the last two holders.
	public void onOpenRequest(String connectionId, String requestType, String destination, String host, String[] rawRequest, String origin, String protocolVersion, int[] requestedVersions, String[] protocols, String[] forwardHost, int[] forwardPort) {
		onOpenRequest(connectionId, requestType, destination, host, rawRequest, origin, protocolVersion, requestedVersions, protocols);
	}

	// Data passing through: direction 0 from the client to the forwarding host, 1 back to the client.
	public void onData(String connectionId, byte[] data, int direction) {
		logAtLevel(connectionId, 3, (direction == 0 ? "Client -> host: " : "Host -> client: ") + data.length + " bytes", "Data");
	}
}

package VelnoDex;

import java.net.Socket;

// The WebSocket proxy engine: each accepted WebSocket is relayed to a TCP forwarding host.
public class ProxyServer extends WebSocketServer {
  private final String forwardHost;
  private final int forwardPort;
  private int authMethod = 0;

  public ProxyServer(Object ownerInstance, Object objectLock, String forwardHost, int forwardPort) {
    super(ownerInstance, objectLock);
    this.forwardHost = forwardHost;
    this.forwardPort = forwardPort;
  }

  public int getAuthMethod() {
    return authMethod;
  }

  public void setAuthMethod(int value) {
    authMethod = value;
  }

  @Override
  protected ProtocolSession createSession(Socket socket, String sessionId) {
    return new ProxyConnection(this, socket, sessionKey, sessionId, forwardHost, forwardPort);
  }

  /** The open request; the handler may change the forwarding host and port through their holders. */
  public void onOpenRequest(String connectionId, String requestedURI, String host, String origin, String[] subProtocols, String extensions, String requestHeaders, int[] responseStatusCode, String[] responseHeaders, String[] forwardHost, int[] forwardPort) {
    onOpenRequest(connectionId, requestedURI, host, origin, subProtocols, extensions, requestHeaders, responseStatusCode, responseHeaders);
  }

  /** Data relayed: direction 0 client to forwarding host, 1 forwarding host to client. */
  public void onData(String connectionId, byte[] data, int direction) {
    logAtLevel(connectionId, 3, (direction == 0 ? "To forwarding host: " : "To client: ") + data.length + " bytes", "Data");
  }
}

/*
 * Bridges a WebSocket client connection to a forwarding host through a ProtocolSession tunnel. On
 * connect, the tunnel is set up with the forwarding target and the owning server's auth method and
 * timeout, and it is activated before the WebSocket side continues. Data from the client is
 * reported to the server with direction 0 and written to the tunnel. sendToClient reports
 * direction 1 and writes back to the client. A failure on either leg raises a server error (4201,
 * 4202 or 4203) and closes with status 1011. Closing the WebSocket shuts down an active tunnel,
 * and onDisconnected closes an active WebSocket with 1001.
 */
package VelnoDex;

import java.net.Socket;

public class ProxyConnection extends WebSocketConnection implements Cloneable {
  private String forwardHost = "";
  private int forwardPort = 0;
  private ProtocolSession tunnel = null;
  public ProxyConnection(WebSocketServer ownerInstance, java.net.Socket socket, Object serverKey, String connectionId, String forwardHost, int forwardPort) {
    super(ownerInstance, socket, serverKey, connectionId);
    this.forwardHost = forwardHost;
    this.forwardPort = forwardPort;
    // The tunnel is built in the constructor, so setTimeout and onClosed can call it without a
    // null check.
    tunnel = new ForwardTunnel(this, serverKey);
  }
  public String getForwardHost() {
    return forwardHost;
  }
  public int getForwardPort() {
    return forwardPort;
  }
  @Override
  public void setTimeout(int value) {
    super.setTimeout(value);
    // Both legs share one timeout value.
    tunnel.setTimeout(value);
  }
  private ProxyServer getServer() {
    // The cast needs the owner given to the constructor to be a ProxyServer, or a
    // ClassCastException is thrown.
    return (ProxyServer)(owner);
  }
  @Override
  public void onClosed(int errorCode, String errorDescription) {
    super.onClosed(errorCode, errorDescription);
    // Only an active tunnel is shut down, and any exception from it is swallowed so the WebSocket
    // close still finishes.
    if (tunnel.isActive()) {
      try {
        tunnel.setActive(false, false);
      }
      catch (Exception ignored) {
      }
    }
  }
  @Override
  protected void connect() {
    try {
      tunnel.setRemoteHost(forwardHost);
      tunnel.setRemotePort(forwardPort);
      tunnel.setAuthentication(getServer().getAuthMethod());
      tunnel.setTimeout(getServer().getTimeout());
      // super.connect() runs only after the tunnel is active, so the WebSocket side goes on only
      // once the forwarding leg is up.
      tunnel.setActive(true, true);
      super.connect();
    }
    catch(Exception ex) {
      getServer().onError(connectionId, 4201, "Unable to establish connection to forwarding host. " + messageOf(ex));
      close(1011, "", false);
    }
  }
  @Override
  protected void onOpenRequest(String requestType, String destination, String host, String[] rawRequest, String origin, String protocolVersion, int[] requestedVersions, String[] protocols) {
    // the server's handler may change the forwarding target through these holders
    String[] forwardHostHolder = new String[1];
    // The one-element arrays serve as out parameters. If the handler sets forwardHostHolder[0] to
    // another host, the fields read later by connect() take that value.
    forwardHostHolder[0] = forwardHost;
    int[] forwardPort = new int[1];
    forwardPort[0] = this.forwardPort;
    getServer().onOpenRequest(connectionId, requestType, destination, host, rawRequest, origin, protocolVersion, requestedVersions, protocols, forwardHostHolder, forwardPort);
    forwardHost = forwardHostHolder[0];
    this.forwardPort = forwardPort[0];
  }
  @Override
  public void sendData(int accessError, byte[] data, boolean isText, boolean compressed) {
    getServer().onData(connectionId, data, 0);
    try {
      // Tunnel sending is turned off for the write and turned back on in finally, even when send
      // throws.
      tunnel.setSendEnabled(false);
      tunnel.send(data, 1);
    }
    catch (Exception ex) {
      getServer().onError(connectionId, 4203, "Send data to forwarding host failed. " + messageOf(ex));
      close(1011, "", false);
    }
    finally {
      tunnel.setSendEnabled(true);
    }
  }
  public void sendToClient(byte[] data, boolean eof) {
    getServer().onData(connectionId, data, 1);
    try {
      // The same off/on bracketing as sendData, applied to this connection's own sending.
      setSendEnabled(false);
      sendMessage(data);
    }
    catch (Exception ex) {
      getServer().onError(connectionId, 4202, "Send data to WebSocket client error. " + messageOf(ex));
      close(1011, "", false);
    }
    finally {
      setSendEnabled(true);
    }
  }
  public void onDisconnected(int errorCode, String errorDescription) {
    if (isActive())
      close(1001, "", false);
  }
  protected static String messageOf(Exception ex) {
    return ex.getMessage();
  }
}

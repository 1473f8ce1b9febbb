package VelnoDex;

import java.io.IOException;

// The TCP connection from a proxied WebSocket to its forwarding host; what it reads goes back to the client.
public class ForwardTunnel extends ProtocolSession {
  private final ProxyConnection connection;

  public ForwardTunnel(ProxyConnection connection, Object serverKey) {
    super(connection, null);
    this.connection = connection;
  }

  /** Activating connects to RemoteHost:RemotePort (within the timeout) and starts relaying. */
  @Override
  public void setActive(boolean value, boolean wait) {
    if (value && !isActive()) {
      try {
        connectOut();
      } catch (IOException e) {
        throw new AuthException(e, 305, e.getMessage());
      }
      super.setActive(true, false);
    } else if (!value && socket != null) {
      super.setActive(false, false);
    }
  }

  // What the forwarding host sends goes back to the client.
  @Override
  public void onDataIn(byte[] data, boolean eof) {
    connection.sendToClient(data, false);
  }

  @Override
  public void onDisconnected(int code, String message) {
    connection.onDisconnected(0, "");
  }
}

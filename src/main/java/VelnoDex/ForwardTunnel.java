package VelnoDex;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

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
        Socket s = new Socket();
        s.connect(new InetSocketAddress(getRemoteHost(), getRemotePort()), getTimeout() * 1000);
        socket = s;
        in = s.getInputStream();
        out = s.getOutputStream();
      } catch (IOException e) {
        throw new AuthException(e, 305, "Cannot connect to " + getRemoteHost() + ":" + getRemotePort() + ": " + e.getMessage());
      }
      super.setActive(true, false);
    } else if (!value && socket != null) {
      super.setActive(false, false);
    }
  }

  @Override
  protected void run() {
    byte[] buffer = new byte[8192];
    try {
      int n;
      while ((n = in.read(buffer)) > 0)
        connection.sendToClient(Arrays.copyOf(buffer, n), false);
    } catch (IOException e) {
      // the forwarding host went away
    }
    closeSocket();
    connection.onDisconnected(0, "");
  }
}

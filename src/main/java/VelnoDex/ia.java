package VelnoDex;

import java.net.Socket;
import javax.net.ssl.SSLSocket;

// A session under the short names its subclass (fl) answers to: the ProtocolSession events pass on to them.
public abstract class ia extends ProtocolSession {
  // No data.
  protected static final byte[] bq = new byte[0];

  ia(Object context, Socket socket, Object owner) {
    super(owner, socket);
  }

  public abstract void g(boolean value);

  public abstract boolean l_();

  // Called when the connection is made, before it is reported: takes note of its TLS state.
  public abstract void C();

  // Connected.
  public abstract void a(int status, String description);

  // Disconnected.
  public abstract void b(int code, String message);

  // Error.
  public abstract void c(int errorCode, String message);

  public abstract void b(byte[] text, boolean eol);

  // Ready to send.
  public abstract void D();

  // The address of the peer.
  public String m_() {
    return peerHost();
  }

  // Whether the connection runs over TLS.
  public boolean bY() {
    return socket instanceof SSLSocket;
  }

  @Override
  public void onConnected(int code, String message) {
    C();
    a(code, message);
  }

  @Override
  public void onDisconnected(int code, String message) {
    b(code, message);
  }

  @Override
  public void onError(int code, String message) {
    c(code, message);
  }

  @Override
  public void onDataIn(byte[] data, boolean eof) {
    b(data, eof);
  }

  @Override
  public void onReadyToSend() {
    D();
  }
}

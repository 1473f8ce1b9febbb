package VelnoDex;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

// One accepted (or opened) TCP connection: its socket, streams, lock, timeout and reader thread.
public class ProtocolSession {
  protected Object owner;
  protected Socket socket;
  protected InputStream in;
  protected OutputStream out;
  private final Object lock = new Object();
  private String name = "";
  private int timeout = 0;
  private boolean active = false;
  private Thread reader = null;
  protected int bytesSent = 0;

  private String remoteHost = "";
  private int remotePort = 0;
  private int authentication = 0;
  private volatile boolean sendEnabled = true;

  /** The second argument is the accepted socket, or anything else for a session that connects out. */
  public ProtocolSession(Object owner, Object socket) {
    this.owner = owner;
    this.socket = socket instanceof Socket ? (Socket) socket : null;
  }

  public Object getLock() {
    return lock;
  }

  public String getName() {
    return name;
  }

  public void setName(String value) {
    name = value;
  }

  public int getTimeout() {
    return timeout;
  }

  public void setTimeout(int value) {
    timeout = value;
  }

  public void setRemoteHost(String value) {
    remoteHost = value;
  }

  public String getRemoteHost() {
    return remoteHost;
  }

  public void setRemotePort(int value) {
    remotePort = value;
  }

  public int getRemotePort() {
    return remotePort;
  }

  public void setAuthentication(int value) {
    authentication = value;
  }

  public int getAuthentication() {
    return authentication;
  }

  /** While false, the session is inside a write and does not report ReadyToSend. */
  public void setSendEnabled(boolean value) {
    sendEnabled = value;
  }

  public boolean isSendEnabled() {
    return sendEnabled;
  }

  public boolean isActive() {
    return active;
  }

  /** Opens the socket's streams. */
  public void initialize() {
    try {
      in = socket.getInputStream();
      out = socket.getOutputStream();
    } catch (IOException e) {
      closeSocket();
    }
  }

  /** Activates the session: starts the thread that reads from the socket. */
  public void setActive(boolean value, boolean wait) {
    if (value == active)
      return;
    active = value;
    if (!value) {
      closeSocket();
      return;
    }
    if (socket == null) {
      try {
        connectOut();
      } catch (IOException e) {
        active = false;
        onError(305, e.getMessage());
        return;
      }
      onConnected(0, "");
      onReadyToSend();
    }
    reader = new Thread(this::run, "session-" + name);
    reader.setDaemon(true);
    reader.start();
    if (wait) {
      try {
        reader.join();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** Opens the socket to RemoteHost:RemotePort (over TLS in mode 1, from LocalHost:LocalPort when set) within the timeout. */
  protected void connectOut() throws IOException {
    Socket s = mode == 1 ? javax.net.ssl.SSLSocketFactory.getDefault().createSocket() : new Socket();
    boolean local = localHost != null && !localHost.isEmpty();
    if (local || localPort != 0)
      s.bind(new java.net.InetSocketAddress(local ? localHost : null, localPort));
    try {
      s.connect(new java.net.InetSocketAddress(remoteHost, remotePort), timeout * 1000);
    } catch (IOException e) {
      s.close();
      throw new IOException("Cannot connect to " + remoteHost + ":" + remotePort + ": " + e.getMessage(), e);
    }
    socket = s;
    initialize();
  }

  /** The reader thread's work: hands each chunk read to onDataIn; subclasses may speak their protocol here. */
  protected void run() {
    Socket own = socket;
    InputStream from = in;
    byte[] buffer = new byte[8192];
    try {
      int n;
      while ((n = from.read(buffer)) > 0)
        onDataIn(java.util.Arrays.copyOf(buffer, n), false);
    } catch (IOException e) {
      if (active && socket == own)
        onError(301, e.getMessage());
    }
    if (socket == own) // not replaced by a new connection meanwhile
      closeSocket();
    onDisconnected(0, "");
  }

  // The session's events; a subclass handles those it needs.
  public void onConnected(int code, String message) {
  }

  public void onDataIn(byte[] data, boolean eof) {
  }

  public void onDisconnected(int code, String message) {
  }

  public void onError(int code, String message) {
  }

  public void onReadyToSend() {
  }

  public void fireSSLStatus(String message) {
  }

  public void fireSSLServerAuthentication(byte[] certEncoded, String certSubject, String certIssuer, String status, boolean[] accept) {
  }

  private String localHost = "";
  private int localPort = 0;
  private int mode = 0;

  public void setLocalHost(String value) {
    localHost = value;
  }

  public void setLocalPort(int value) {
    localPort = value;
  }

  /** 1: the session connects out over TLS; 0: plain TCP. */
  public void setMode(int value) {
    mode = value;
  }

  public boolean isConnected() {
    return socket != null && socket.isConnected() && !socket.isClosed();
  }

  public boolean getReadyToSend() {
    return isConnected() && !socket.isOutputShutdown();
  }

  // The addresses the socket is connected from and to; "" (and 0) with no socket.
  public String getLocalAddress() {
    return socket == null ? "" : socket.getLocalAddress().getHostAddress();
  }

  protected String peerHost() {
    return socket == null || socket.getInetAddress() == null ? "" : socket.getInetAddress().getHostAddress();
  }

  protected int peerPort() {
    return socket == null ? 0 : socket.getPort();
  }

  /** True connects out to RemoteHost:RemotePort; false closes the connection. */
  public void setConnected(boolean value) {
    if (!value) {
      closeSocket();
      socket = null;
    } else if (!isConnected()) {
      socket = null;
      active = false;
      setActive(true, false);
    }
  }

  /** Closes the session's socket (no protocol goodbye to send at this level). */
  public void disconnect(boolean wait, boolean force) throws AuthException {
    closeSocket();
  }

  /** Writes the whole array. */
  public void send(byte[] data) throws AuthException {
    write(data, 0, data.length);
  }

  public void write(byte[] data, int offset, int count) throws AuthException {
    if (interrupted) {
      interrupted = false;
      throw new AuthException(302, "Send interrupted.");
    }
    try {
      synchronized (lock) {
        out.write(data, offset, count);
        out.flush();
        bytesSent += count;
      }
    } catch (IOException e) {
      throw new AuthException(e, 301, "Send failed: " + e.getMessage());
    }
  }

  /** Writes the whole array as it is. */
  public void send(byte[] data, int flags) throws AuthException {
    write(data, 0, data.length);
  }

  public void sendBytes(byte[] data, int offset, int count) throws AuthException {
    write(data, offset, count);
  }

  public void sendText(String text) throws AuthException {
    byte[] b = text.getBytes(StandardCharsets.UTF_8);
    sendBytes(b, 0, b.length);
  }

  public void closeSocket() {
    active = false;
    try {
      if (socket != null)
        socket.close();
    } catch (IOException e) {
      // already closed
    }
  }

  private volatile boolean interrupted = false;

  // Makes the next write fail, ending a send in progress.
  public void interrupt() {
    interrupted = true;
  }
}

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

  public ProtocolSession(Object owner, Socket socket) {
    this.owner = owner;
    this.socket = socket;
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

  /** The reader thread's work; subclasses speak their protocol here. */
  protected void run() {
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

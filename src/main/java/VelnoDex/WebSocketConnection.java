package VelnoDex;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

// The server side of one RFC 6455 WebSocket connection: upgrade handshake, frames, ping/pong and close.
public class WebSocketConnection extends WSConnectionCore {
  private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
  private final WebSocketServer server;
  protected final String connectionId;
  private int messageLength = 0;
  private int maxLineLength = 2048;
  private boolean closeSent = false;
  private final AtomicBoolean closed = new AtomicBoolean(false);
  private volatile boolean connected = false;

  public WebSocketConnection(WebSocketServer ownerInstance, Socket socket, Object serverKey, String connectionId) {
    super(ownerInstance, socket);
    this.server = ownerInstance;
    this.connectionId = connectionId;
    setName(connectionId);
  }

  public void setHost(String value) {
    host = value;
  }

  public void setResource(String value) {
    resource = value;
  }


  public int getMessageLength() {
    return messageLength;
  }

  public void setMessageLength(int value) {
    messageLength = value;
  }

  public int getMaxLineLength() {
    return maxLineLength;
  }

  public void setMaxLineLength(int value) {
    maxLineLength = value;
  }

  /** Switches the connection to TLS (server side) through javax.net.ssl. */
  public void setUseSsl(boolean value) {
    if (!value || socket instanceof SSLSocket)
      return;
    try {
      SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, socket.getInetAddress().getHostAddress(), socket.getPort(), true);
      ssl.setUseClientMode(false);
      socket = ssl;
      in = ssl.getInputStream();
      out = ssl.getOutputStream();
    } catch (IOException e) {
      server.onError(connectionId, 309, "TLS failed: " + e.getMessage());
    }
  }

  @Override
  protected void run() {
    int status = 1006;
    String reason = "";
    try {
      if (!handshake())
        return;
      connect();
      int[] result = readFrames();
      status = result[0];
      reason = closeReason;
    } catch (IOException e) {
      if (!closed.get())
        reason = e.getMessage() == null ? "" : e.getMessage();
    } finally {
      finish(status, reason);
    }
  }

  private String closeReason = "";
  private int lastOpcode = 0x2;

  /** The handshake is done: the connection is open. */
  protected void connect() {
    server.onConnected(connectionId);
    server.onReadyToSend(connectionId);
  }

  public boolean isConnected() {
    return connected;
  }

  /** The open request, raised before the handshake is answered. */
  protected void onOpenRequest(String requestedURI, String host, String origin, String[] subProtocols, String extensions, String requestHeaders, int[] responseStatusCode, String[] responseHeaders) {
    server.onOpenRequest(connectionId, requestedURI, host, origin, subProtocols, extensions, requestHeaders, responseStatusCode, responseHeaders);
  }

  /** One received message (or fragment) is handed on. */
  public void sendData(int opcode, byte[] data, boolean eom, boolean eol) {
    server.onDataIn(connectionId, opcode, data, eom, eol);
  }

  /** The connection has closed with this status. */
  public void onClosed(int status, String description) {
    server.onConnectionClosed(connectionId, status, description);
  }

  /** Sends data as one message in the DataFormat (automatic: the type of the last message received). */
  protected void sendMessage(byte[] data) throws AuthException {
    int dataFormat = getDataFormat();
    int opcode = dataFormat == 1 ? 0x1 : dataFormat == 2 ? 0x2 : dataFormat == 9 ? 0x9 : dataFormat == 10 ? 0xA : lastOpcode;
    sendMessage(opcode, data, 0, data.length);
  }

  private String readLine() throws IOException {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    int c;
    while ((c = in.read()) != '\n') {
      if (c < 0)
        throw new EOFException("Connection closed during the handshake");
      if (c != '\r')
        b.write(c);
      if (b.size() > maxLineLength)
        throw new IOException("Header line too long");
    }
    return b.toString(StandardCharsets.ISO_8859_1);
  }

  private boolean handshake() throws IOException {
    int t = getTimeout();
    socket.setSoTimeout(t > 0 ? t * 1000 : 0);
    String requestLine = readLine();
    Map<String, String> headers = new LinkedHashMap<>();
    StringBuilder raw = new StringBuilder();
    for (String line = readLine(); !line.isEmpty(); line = readLine()) {
      raw.append(line).append("\r\n");
      int colon = line.indexOf(':');
      if (colon > 0)
        headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
    }
    socket.setSoTimeout(0);
    String[] parts = requestLine.split(" ");
    String key = headers.get("sec-websocket-key");
    if (parts.length < 3 || !"GET".equals(parts[0]) || key == null
        || !"websocket".equalsIgnoreCase(headers.get("upgrade"))
        || headers.get("connection") == null || !headers.get("connection").toLowerCase().contains("upgrade")
        || !"13".equals(headers.get("sec-websocket-version"))) {
      respond("HTTP/1.1 400 Bad Request\r\nSec-WebSocket-Version: 13\r\nConnection: close\r\nContent-Length: 0\r\n\r\n");
      server.onError(connectionId, 310, "Not a WebSocket upgrade request: " + requestLine);
      return false;
    }
    resource = parts[1];
    host = headers.getOrDefault("host", "");
    String protocols = headers.getOrDefault("sec-websocket-protocol", "");
    origin = headers.getOrDefault("origin", "");
    requestHeaders = raw.toString();
    this.subProtocols = protocols;
    String[] subProtocols = { protocols.isEmpty() ? "" : protocols.split(",")[0].trim() };
    int[] statusCode = { 101 };
    String[] responseHeaders = { "" };
    onOpenRequest(resource, host, headers.getOrDefault("origin", ""), subProtocols,
        headers.getOrDefault("sec-websocket-extensions", ""), raw.toString(), statusCode, responseHeaders);
    if (statusCode[0] != 101) {
      respond("HTTP/1.1 " + statusCode[0] + " Refused\r\nConnection: close\r\nContent-Length: 0\r\n" + headerBlock(responseHeaders[0]) + "\r\n");
      return false;
    }
    StringBuilder r = new StringBuilder("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n");
    r.append("Sec-WebSocket-Accept: ").append(acceptKey(key)).append("\r\n");
    if (subProtocols[0] != null && !subProtocols[0].isEmpty())
      r.append("Sec-WebSocket-Protocol: ").append(subProtocols[0]).append("\r\n");
    r.append(headerBlock(responseHeaders[0])).append("\r\n");
    connected = true;
    respond(r.toString());
    return true;
  }

  private static String headerBlock(String extra) {
    if (extra == null || extra.trim().isEmpty())
      return "";
    String h = extra.trim().replace("\r\n", "\n").replace("\n", "\r\n");
    return h + "\r\n";
  }

  static String acceptKey(String key) {
    try {
      byte[] sha = MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1));
      return Base64.getEncoder().encodeToString(sha);
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  private void respond(String text) throws IOException {
    synchronized (getLock()) {
      out.write(text.getBytes(StandardCharsets.ISO_8859_1));
      out.flush();
    }
  }

  private int readByte() throws IOException {
    int b = in.read();
    if (b < 0)
      throw new EOFException("Connection closed");
    return b;
  }

  /** Reads frames until a close frame; returns the close status. */
  private int[] readFrames() throws IOException {
    int messageOpcode = 0;
    ByteArrayOutputStream buffered = new ByteArrayOutputStream();
    while (true) {
      int b0 = readByte();
      int b1 = readByte();
      boolean fin = (b0 & 0x80) != 0;
      int opcode = b0 & 0x0F;
      boolean masked = (b1 & 0x80) != 0;
      long len = b1 & 0x7F;
      if (len == 126)
        len = (readByte() << 8) | readByte();
      else if (len == 127) {
        len = 0;
        for (int i = 0; i < 8; i++)
          len = (len << 8) | readByte();
      }
      if (!masked) {
        protocolClose(1002, "Client frames must be masked");
        return new int[] { 1002 };
      }
      if (len > server.getMaxFrameSize()) {
        protocolClose(1009, "Frame too large");
        return new int[] { 1009 };
      }
      byte[] mask = { (byte) readByte(), (byte) readByte(), (byte) readByte(), (byte) readByte() };
      byte[] payload = in.readNBytes((int) len);
      if (payload.length < len)
        throw new EOFException("Connection closed");
      for (int i = 0; i < payload.length; i++)
        payload[i] ^= mask[i & 3];
      switch (opcode) {
        case 0x8: {
          int code = payload.length >= 2 ? ((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF) : 1005;
          closeReason = payload.length > 2 ? new String(payload, 2, payload.length - 2, StandardCharsets.UTF_8) : "";
          if (!closeSent)
            sendFrame(0x8, payload, 0, Math.min(payload.length, 2));
          return new int[] { code };
        }
        case 0x9:
          sendFrame(0xA, payload, 0, payload.length);
          server.onPing(connectionId, payload, false);
          break;
        case 0xA:
          server.onPing(connectionId, payload, true);
          break;
        case 0x0:
        case 0x1:
        case 0x2:
          if (opcode != 0)
            messageOpcode = lastOpcode = opcode;
          messageLength = payload.length;
          if (server.getBufferMessage()) {
            buffered.write(payload);
            if (fin) {
              byte[] all = buffered.toByteArray();
              buffered.reset();
              messageLength = all.length;
              sendData(messageOpcode, all, true, true);
            }
          } else {
            sendData(messageOpcode, payload, fin, true);
          }
          break;
        default:
          protocolClose(1002, "Unknown opcode " + opcode);
          return new int[] { 1002 };
      }
    }
  }

  private void protocolClose(int code, String reason) throws IOException {
    closeReason = reason;
    try {
      sendClose(code, reason);
    } catch (AuthException e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  /** Writes one unmasked server frame. */
  void sendFrame(int opcode, byte[] data, int offset, int count) throws IOException {
    sendFrame(opcode, true, data, offset, count);
  }

  private void sendFrame(int opcode, boolean fin, byte[] data, int offset, int count) throws IOException {
    ByteArrayOutputStream f = new ByteArrayOutputStream(count + 10);
    f.write((fin ? 0x80 : 0) | opcode);
    if (count < 126)
      f.write(count);
    else if (count < 65536) {
      f.write(126);
      f.write(count >>> 8);
      f.write(count);
    } else {
      f.write(127);
      for (int i = 7; i >= 0; i--)
        f.write((int) ((long) count >>> (8 * i)));
    }
    f.write(data, offset, count);
    synchronized (getLock()) {
      out.write(f.toByteArray());
      out.flush();
    }
  }

  /** Sends a message, split into frames of at most MaxFrameSize bytes. */
  private void sendMessage(int opcode, byte[] data, int offset, int count) throws AuthException {
    int max = Math.max(1, server.getMaxFrameSize());
    try {
      synchronized (getLock()) {
        int pos = 0;
        do {
          int n = Math.min(max, count - pos);
          sendFrame(pos == 0 ? opcode : 0, pos + n >= count, data, offset + pos, n);
          pos += n;
        } while (pos < count);
      }
    } catch (IOException e) {
      throw new AuthException(e, 301, "Send failed: " + e.getMessage());
    }
  }

  @Override
  public void sendText(String text) throws AuthException {
    byte[] b = text.getBytes(StandardCharsets.UTF_8);
    sendMessage(0x1, b, 0, b.length);
  }

  @Override
  public void sendBytes(byte[] data, int offset, int count) throws AuthException {
    sendMessage(0x2, data, offset, count);
  }

  /** Sends a ping frame; the client's pong is reported through onPing. */
  public void ping() throws AuthException {
    sendMessage(0x9, new byte[0], 0, 0);
  }

  private void sendClose(int code, String description) throws AuthException {
    byte[] reason = description == null ? new byte[0] : description.getBytes(StandardCharsets.UTF_8);
    byte[] payload = new byte[2 + Math.min(reason.length, 123)];
    payload[0] = (byte) (code >>> 8);
    payload[1] = (byte) code;
    System.arraycopy(reason, 0, payload, 2, payload.length - 2);
    closeSent = true;
    try {
      sendFrame(0x8, payload, 0, payload.length);
    } catch (IOException e) {
      throw new AuthException(e, 301, "Send failed: " + e.getMessage());
    }
  }

  /** Starts the closing handshake; without waiting for the reply the socket closes at once. */
  public void close(int statusCode, String description, boolean wait) throws AuthException {
    if (closed.get())
      return;
    closeReason = description == null ? "" : description;
    try {
      sendClose(statusCode < 0 ? 1000 : statusCode, closeReason);
    } finally {
      if (!wait || !server.isWaitForCloseResponse())
        disconnect();
    }
  }

  /** Drops the TCP connection without a closing handshake. */
  public void disconnect() {
    closeSocket();
  }

  private void finish(int status, String reason) {
    connected = false;
    closeSocket();
    if (closed.compareAndSet(false, true))
      onClosed(status, reason);
  }
}

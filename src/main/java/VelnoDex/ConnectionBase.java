package VelnoDex;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import javax.net.ssl.SSLServerSocketFactory;

// The TCP server base: listens, accepts, keeps one session per connection id and dispatches settings.
public class ConnectionBase implements hx {
  protected final Object owner;
  protected final Object objectLock;
  protected final Object sessionKey = new Object();
  protected final Hashtable<String, Object> sessions = new Hashtable<>();
  protected final Map<String, Object> connections = sessions;
  protected final Vector<String> connectedKeys = new Vector<>();

  public boolean initializing = false;
  private String localHost = null;
  private int localPort = 0;
  private int connectionBacklog = 5;
  private int defaultTimeout = 0;
  private int timeout = 0;
  private int securityMode = 3;
  private int logLevel = 1;
  private String runtimeLicense = "";
  private ServerSocket listener = null;
  private int nextId = 0;
  private String spn = "";
  private boolean hsts = false;

  public ConnectionBase() {
    this(null, new Object());
  }

  public ConnectionBase(Object ownerInstance, Object objectLock) {
    this.owner = ownerInstance;
    this.objectLock = objectLock;
  }

  public String getRuntimeLicense() {
    return runtimeLicense;
  }

  public void setRuntimeLicense(String runtimeLicense) {
    this.runtimeLicense = runtimeLicense == null ? "" : runtimeLicense;
  }

  public int getTimeout() {
    return timeout;
  }

  public void setTimeout(int value) {
    timeout = value;
  }

  public int getDefaultTimeout() {
    return defaultTimeout;
  }

  public void setDefaultTimeout(int value) throws AuthException {
    if (value < 0)
      throw new AuthException(202, "Timeout cannot be negative");
    defaultTimeout = value;
  }

  /** 1: connections use TLS; 3: plain TCP. */
  public int getSecurityMode() {
    return securityMode;
  }

  public void setSecurityMode(int value) {
    securityMode = value;
  }

  public boolean isSecure() {
    return securityMode == 1;
  }

  public void setSecure(boolean secure) {
    securityMode = secure ? 1 : 3;
  }

  public int getPort() {
    return getLocalPort();
  }

  public void setPort(int value) throws AuthException {
    setLocalPort(value);
  }

  /** The service principal name sessions authenticate as. */
  public String getSpn() {
    return spn;
  }

  public void setSpn(String value) {
    spn = value == null ? "" : value;
  }

  /** Whether TLS responses carry Strict-Transport-Security. */
  public boolean isHstsEnabled() {
    return hsts;
  }

  public int getLogLevel() {
    return logLevel;
  }

  public void setLogLevel(int value) {
    logLevel = value;
  }

  public String getLocalHost() {
    return localHost;
  }

  public void setLocalHost(String value) throws AuthException {
    if (isListening())
      throw new AuthException(203, "Cannot change LocalHost while listening");
    localHost = value;
  }

  public int getLocalPort() {
    ServerSocket l = listener;
    return l != null ? l.getLocalPort() : localPort;
  }

  public void setLocalPort(int value) throws AuthException {
    if (value < 0 || value > 65535)
      throw new AuthException(204, "Invalid port: " + value);
    if (isListening())
      throw new AuthException(203, "Cannot change LocalPort while listening");
    localPort = value;
  }

  public int getConnectionBacklog() {
    return connectionBacklog;
  }

  public void setConnectionBacklog(int value) throws AuthException {
    if (value < 0)
      throw new AuthException(202, "Backlog cannot be negative");
    connectionBacklog = value;
  }

  public Map<String, Object> getConnections() {
    return connections;
  }

  public boolean isListening() {
    return listener != null && !listener.isClosed();
  }

  public void startListening() throws AuthException {
    if (isListening())
      return;
    try {
      ServerSocket s = securityMode == 1 ? SSLServerSocketFactory.getDefault().createServerSocket() : new ServerSocket();
      InetAddress addr = (localHost == null || localHost.isEmpty()) ? null : InetAddress.getByName(localHost);
      s.bind(new InetSocketAddress(addr, localPort), connectionBacklog);
      listener = s;
    } catch (IOException e) {
      throw new AuthException(e, 305, "Cannot listen on port " + localPort + ": " + e.getMessage());
    }
    Thread t = new Thread(this::acceptLoop, "accept-" + getLocalPort());
    t.setDaemon(true);
    t.start();
  }

  private void acceptLoop() {
    ServerSocket s = listener;
    while (s != null && !s.isClosed()) {
      Socket socket;
      try {
        socket = s.accept();
      } catch (IOException e) {
        break;
      }
      boolean[] accept = { true };
      onConnectionRequest(socket.getInetAddress().getHostAddress(), socket.getPort(), accept);
      if (!accept[0]) {
        try {
          socket.close();
        } catch (IOException e) {
          // nothing to do
        }
        continue;
      }
      String id;
      synchronized (connections) {
        id = String.valueOf(++nextId);
      }
      ProtocolSession session = createSession(socket, id);
      session.setName(id);
      session.setTimeout(defaultTimeout > 0 ? defaultTimeout : timeout);
      connections.put(id, session);
      onAccepted(session);
    }
  }

  public void stopListening() throws AuthException {
    ServerSocket s = listener;
    listener = null;
    if (s != null) {
      try {
        s.close();
      } catch (IOException e) {
        throw new AuthException(e, 306, "Cannot stop listening: " + e.getMessage());
      }
    }
  }

  /** Stops listening and closes every connection. */
  public void shutdown() throws AuthException {
    stopListening();
    closeAllSessions(0);
  }

  /** Closes every connection; one whose peer is already gone is reported and the rest still close. */
  void closeAllSessions(int code) throws AuthException {
    for (Object key : connections.keySet().toArray()) {
      if (findConnection(key) == null)
        continue; // closed by its peer since the snapshot
      try {
        closeConnection(key);
      } catch (AuthException e) {
        onError(key.toString(), e.getCode(), e.getMessage());
      } catch (NullPointerException e) {
        // closed by its peer between the check above and the close: nothing left to close
      }
    }
  }

  public void dispose() throws AuthException {
    shutdown();
  }

  public Object findConnection(Object connKey) {
    return connKey == null ? null : connections.get(connKey.toString());
  }

  private ProtocolSession session(Object connKey) throws AuthException {
    ProtocolSession s = (ProtocolSession) findConnection(connKey);
    if (s == null)
      throw new AuthException(307, "No such connection: " + connKey);
    return s;
  }

  public void closeConnection(Object connKey) throws AuthException {
    Object s = findConnection(connKey);
    if (s != null)
      closeSession(s);
  }

  protected void closeSession(Object session) {
    ((ProtocolSession) session).closeSocket();
  }

  public void setHost(Object connKey, String host) throws AuthException {
  }

  public void setResource(Object connKey, String resource) throws AuthException {
  }

  public void sendText(String connKey, String text) throws AuthException {
    session(connKey).sendText(text);
  }

  public void sendBytes(String connKey, byte[] data) throws AuthException {
    sendBytes(connKey, data, 0, data.length);
  }

  public void sendBytes(String connKey, byte[] data, int offset, int count) throws AuthException {
    session(connKey).sendBytes(data, offset, count);
  }

  public void send(String connKey, byte[] data) throws AuthException {
    sendBytes(connKey, data);
  }

  public void sendFile(String connKey, String fileName) throws AuthException {
    try {
      sendBytes(connKey, Files.readAllBytes(Paths.get(fileName)));
    } catch (IOException e) {
      throw new AuthException(e, 308, "Cannot read " + fileName + ": " + e.getMessage());
    }
  }

  public void setUploadStream(String connKey, InputStream uploadStream) throws AuthException {
    try {
      sendBytes(connKey, uploadStream.readAllBytes());
    } catch (IOException e) {
      throw new AuthException(e, 308, "Cannot read the upload stream: " + e.getMessage());
    }
  }

  /** Applies "Name=Value" or returns the value of "Name". */
  public String config(String configurationString) throws AuthException {
    if (configurationString == null || configurationString.trim().isEmpty())
      return "";
    return applyProperty(new ConfigProperty(configurationString));
  }

  /** Settings no subclass knows read as empty and are ignored. */
  protected String applyProperty(ConfigProperty prop) throws AuthException {
    return getProperty(prop);
  }

  protected String getProperty(ConfigProperty prop) throws AuthException {
    if (prop.is("EnableHSTS")) {
      if (prop.isGet())
        return String.valueOf(hsts);
      hsts = prop.getBoolean();
    }
    return "";
  }

  protected ProtocolSession createSession(Socket socket, String sessionId) {
    return newSession(socket, sessionId);
  }

  protected ProtocolSession newSession(Socket socket, String sessionId) {
    return new fl(this, socket, this, sessionId);
  }

  protected void onAccepted(Object connection) {
    ProtocolSession s = (ProtocolSession) connection;
    s.initialize();
    s.onConnected(0, "");
    s.setActive(true, false);
  }

  public void onConnectionClosed(String connectionId, int status, String description) {
    connections.remove(connectionId);
    connectedKeys.remove(connectionId);
  }

  protected void onConnectionRequest(String connectionId, int errorCode, boolean[] cancel) {
  }

  public void onReadyToSend(String connectionId) {
  }

  protected void onError(String connectionId, int errorCode, String description) {
    notifyError(connectionId, errorCode, description);
  }

  // Event hooks a server passes on to its listener.
  protected void notifyMessage(String name, int code, String text) {
  }

  protected void notifyFlags(String name, int code, boolean[] flags) {
  }

  protected void notifyData(String name, byte[] data, boolean flag) {
  }

  protected void notifyInfo(String name, int code, String text) {
  }

  protected void notifyError(String name, int code, String text) {
  }

  // hx: what a connection (fl) reports, passed on to the hooks above.
  public void a(Object connectionId, int code, String description) {
    onConnectionClosed(connectionId.toString(), code, description);
    notifyInfo(connectionId.toString(), code, description);
  }

  public void b(Object connectionId, int errorCode, String description) {
    onError(connectionId.toString(), errorCode, description);
  }

  public void c(Object connectionId, int status, String description) {
    notifyMessage(connectionId.toString(), status, description);
  }

  public void a(Object connectionId, byte[] data, boolean eol) {
    notifyData(connectionId.toString(), data, eol);
  }

  public void i(String connectionId) {
    onReadyToSend(connectionId);
  }

  public void a(String connectionId, String message) {
    fireStatus(connectionId, message);
  }

  public void a(String connectionId, byte[] certEncoded, String certSubject, String certIssuer, String status, boolean[] accept) {
    fireClientAuth(connectionId, certEncoded, certSubject, certIssuer, status, accept);
  }

  public void a(String connectionId, String remoteEndpoint, String serverName, int[] derSuites, String[] ciphersuites, String[] curves, String[] signatureSchemes) {
    fireConnectionRequest(connectionId, remoteEndpoint, serverName, derSuites, ciphersuites, curves, signatureSchemes);
  }

  // TLS events of a connection.
  public void fireStatus(Object connectionId, String message) {
  }

  public void fireClientAuth(Object connectionId, byte[] certEncoded, String certSubject, String certIssuer, String status, boolean[] accept) {
  }

  public void fireConnectionRequest(Object connectionId, String supportedCipherSuites, String supportedSignatureAlgs, int[] certStoreType, String[] certStore, String[] certPassword, String[] certSubject) {
  }

  // The SSL settings, product identity and GUI flags the public component sets.
  private CertificateImpl sslCert = null;
  private boolean sslAuthenticateClients = false;
  private int sslProvider = 0;
  private String productName = "";
  private String buildNumber = "";
  private boolean guiAvailable = false;

  public CertificateImpl getSSLCert() {
    return sslCert;
  }

  public void setSSLCert(CertificateImpl value) {
    sslCert = value;
  }

  public boolean isSSLAuthenticateClients() {
    return sslAuthenticateClients;
  }

  public void setSSLAuthenticateClients(boolean value) {
    sslAuthenticateClients = value;
  }

  public int getSSLProvider() {
    return sslProvider;
  }

  public void setSSLProvider(int value) {
    sslProvider = value;
  }

  public void setProductName(String value) {
    productName = value;
  }

  public void setBuildNumber(String value) {
    buildNumber = value;
  }

  public boolean isGuiDetectionEnabled() {
    return true;
  }

  public boolean isGuiAvailable() {
    return guiAvailable;
  }

  public void setGuiAvailable(boolean value) {
    guiAvailable = value;
  }

  // An error raised in an event handler goes to the Error event.
  public void reportError(Exception e) {
    onError("", e instanceof NativeException ? ((NativeException) e).getCode() : -1, e.getMessage());
  }

  // Events run on the connections' own threads; this lets them run.
  public void doEvents() {
    Thread.yield();
  }

  // Starts TLS on an open WebSocket connection.
  public void setConnectionUseSsl(String connKey, boolean value) throws AuthException {
    Object conn = findConnection(connKey);
    if (!(conn instanceof WebSocketConnection))
      throw new AuthException(1106, "Invalid connection id: " + connKey);
    ((WebSocketConnection) conn).setUseSsl(value);
  }

  // Makes the connection's send in progress (or next send) fail.
  public void interrupt(String connKey) throws AuthException {
    Object conn = findConnection(connKey);
    if (!(conn instanceof ProtocolSession))
      throw new AuthException(1106, "Invalid connection id: " + connKey);
    ((ProtocolSession) conn).interrupt();
  }
}

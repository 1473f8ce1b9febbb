package VelnoDex;

import java.net.Socket;

public class WebSocketServer extends ConnectionBase {
    /**
     * -1 and "" are the reset values that closeConnection restores after every close, so a code
     * set through DisconnectStatusCode applies only to the next close.
     */
    private int disconnectStatusCode = -1;
    private String disconnectStatusDescription = "";

    // Config items
    private int maxFrameSize = 131072;
    private boolean bufferMessage = false;
    private boolean waitForCloseResponse = true;
    private boolean enablePermessageDeflate = true;
    private int logLevel = 1;

    // Event listener
    private WebSocketListener eventListener = null;

  public WebSocketServer(Object ownerInstance, Object objectLock) {
    super(ownerInstance, objectLock);
    // The listener is set only when the owner implements WebSocketListener; otherwise every event
    // method below does nothing.
    if (ownerInstance instanceof WebSocketListener)
      eventListener = (WebSocketListener)ownerInstance;
    setTimeout(60);
    // SSL starts off (security mode 3), and initDefaults then sets the log level back to 1.
    setUseSsl(false);
    initDefaults();
  }
    @Override
    public void setRuntimeLicense(String runtimeLicense) {
        super.setRuntimeLicense(runtimeLicense);
        // SSL is enabled only when the license check passes for that feature name, so setting a
        // license can also turn SSL off.
        setUseSsl(CodecUtil.isLicensedFor(getRuntimeLicense(), "TelteTixSSL"));
    }

    public void logInfo(String connectionId, String message) {
        logAtLevel(connectionId, 1, message, "Info");
    }

    public void logAtLevel(String connectionId, int requiredLevel, String message, String context) {
        // A message passes only when its required level is no higher than logLevel. With logLevel
        // 1, logInfo (level 1) is emitted and a level 2 message is dropped; with logLevel 0, both
        // are dropped.
        if (requiredLevel > logLevel)
            return;
        fireLogEvent(connectionId, requiredLevel, message, context);
    }
  public void setUseSsl(boolean value) {
    // true maps to mode 1 and false to mode 3, while isUseSsl treats every mode except 3 as SSL.
    setSecurityMode(value ? 1 : 3);
  }
  public boolean isUseSsl() {
    return (getSecurityMode() != 3);
  }
    public int getMaxFrameSize() {
        return maxFrameSize;
    }

    public boolean getBufferMessage() {
        return bufferMessage;
    }

    public boolean isWaitForCloseResponse() {
        return waitForCloseResponse;
    }

    public boolean isEnablePermessageDeflate() {
        return enablePermessageDeflate;
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }

    @Override
    public void setLogLevel(int value) {
        logLevel = value;
    }
    @Override
    public void setHost(Object connKey, String host) throws AuthException {
        WebSocketConnection conn = getConnection(connKey);
        conn.setHost(host);
    }
  public void setUseSsl(Object connKey, boolean value) {
    WebSocketConnection conn = getConnection(connKey);
    conn.setUseSsl(value);
  }
    @Override
    public void setResource(Object connKey, String resource) throws AuthException {
        WebSocketConnection conn = getConnection(connKey);
        conn.setResource(resource);
    }
  @Override
  public void closeConnection(Object connKey) throws AuthException {
    try {
      WebSocketConnection conn = getConnection(connKey);
      // The finally block resets the status even when the lookup or the close throws.
      conn.close(disconnectStatusCode, disconnectStatusDescription, true);
    }
    finally {
      disconnectStatusCode = -1;
      disconnectStatusDescription = "";
    }
  }
  public void disconnect(Object connKey) throws AuthException {
    WebSocketConnection conn = getConnection(connKey);
    // A key with no matching connection makes this a no-op.
    if (conn != null)
      conn.disconnect();
  }
  public void ping(String connKey) throws AuthException {
    WebSocketConnection conn = getConnection(connKey);
    if (conn != null)
      conn.ping();
  }
  @Override
  protected ProtocolSession createSession(java.net.Socket socket, String sessionId) {
    // Each session is a WebSocketConnection tied to the inherited sessionKey.
    return new WebSocketConnection(this, socket, sessionKey, sessionId);
  }

  @Override
  protected String applyProperty(ConfigProperty prop) throws AuthException {
        // Each branch returns the current value as a string on a get. On a set, it stores the
        // parsed value and reaches the final return "".
        if (prop.matches("DisconnectStatusCode")) {
      if (prop.isGet())
        return "" + disconnectStatusCode;
      disconnectStatusCode = prop.getInt();
    }
    else if (prop.matches("DisconnectStatusDescription")) {
      if (prop.isGet())
        return disconnectStatusDescription;
      disconnectStatusDescription = prop.getString();
    }
        else if (prop.matches("MaxFrameSize")) {
            if (prop.isGet()) 
                return "" + maxFrameSize;
            maxFrameSize = prop.getInt();
        }
        else if (prop.matches("BufferMessage")) {
            if (prop.isGet())
                return "" + bufferMessage;
            bufferMessage = prop.getBoolean();
        }
        else if (prop.matches("WaitForCloseResponse")) {
            if (prop.isGet())
                return "" + waitForCloseResponse;
            waitForCloseResponse = prop.getBoolean();
        }
        else if (prop.matches("EnablePermessageDeflate")) {
            if (prop.isGet()) 
                return "" + enablePermessageDeflate;
            enablePermessageDeflate = prop.getBoolean();
        }
        else if (prop.matches("LogLevel")) {
            if (prop.isGet())
                return "" + getLogLevel();
            setLogLevel(prop.getInt());
        }
        else if (prop.matches("MessageLength")) {
            // MessageLength and MaxLineLength are per-connection, and prop's key names the
            // connection. When no connection is found, a get or set returns "" and changes
            // nothing.
            String key = prop.getKey();
            WebSocketConnection conn = getConnection(key + "");
      if (conn != null) {
                if (prop.isGet()) 
                    return "" + conn.getMessageLength();
                conn.setMessageLength(prop.getInt());
            }
        }
    else if (prop.matches("MaxLineLength")) {
      String key = prop.getKey();
      WebSocketConnection conn = getConnection(key + "");
      if (conn != null) {
        if (prop.isGet())
          return "" + conn.getMaxLineLength();
        conn.setMaxLineLength(prop.getInt());
      }
    }
    else {
      // Names not matched above go to the base class.
      return super.applyProperty(prop);
    }
    	return "";
    }

    @Override
    protected void onAccepted(Object connection) {
    WebSocketConnection conn = (WebSocketConnection)connection;
    // The connection is initialized before activation, and activation takes the connection's own
    // lock so it does not overlap other work holding that lock.
    conn.initialize();
    Object co = conn.getLock();
        logInfo(conn.getName(), "WebSocket Connection Started");
    synchronized (co) {
      conn.setActive(true, false);
    }
  }
    private WebSocketConnection getConnection(Object connKey) {
        WebSocketConnection conn = (WebSocketConnection)findConnection(connKey);
        return conn;
    }
  private void initDefaults() {
    logLevel = 1;
  }

    // Event methods
    public void onOpenRequest(String connectionId, String requestType, String destination, String host, String[] rawRequest, String origin, String protocolVersion, int[] requestedVersions, String[] protocols) {
        if (eventListener != null)
            eventListener.fireWebSocketOpenRequest(connectionId, requestType, destination, host, rawRequest, origin, protocolVersion, requestedVersions, protocols);
    }

    public void onConnected(String connectionId) {
        // The id is recorded so that onConnectionClosed can remove it.
        connectedKeys.add(connectionId);
        logInfo(connectionId, "WebSocket Connection Complete");
        if (eventListener != null)
            eventListener.fireConnected(connectionId);
    }

    public void onDataIn(String connectionId, int opcode, byte[] data, boolean eol, boolean complete) {
        if (eventListener != null)
            eventListener.fireDataIn(connectionId, opcode, data, eol, complete);
    }

    public void onPing(String connectionId, byte[] data, boolean broadcast) {
        if (eventListener != null)
            eventListener.firePing(connectionId, data, broadcast);
    }

    @Override
    public void onConnectionClosed(String connectionId, int status, String description) {
        // Removal happens only when the id is still in connections, but the log entry and listener
        // event fire either way, so a repeated close still notifies the listener.
        if (connections.containsKey(connectionId)) {
            if (connectedKeys.contains(connectionId))
                connectedKeys.removeElement(connectionId);
            connections.remove(connectionId);
        }
        logInfo(connectionId, "WebSocket Connection Closed");
        if (eventListener != null)
            eventListener.fireDisconnected(connectionId, status, description);
    }

    @Override
    protected void onConnectionRequest(String connectionId, int errorCode, boolean[] cancel) {
        if (eventListener != null)
            eventListener.fireConnectionRequest(connectionId, errorCode, cancel);
    }

    @Override
    public void onReadyToSend(String connectionId) {
        if (eventListener != null)
            eventListener.fireReadyToSend(connectionId);
    }

    @Override
    protected void onError(String connectionId, int errorCode, String description) {
        if (eventListener != null)
            eventListener.fireError(connectionId, errorCode, description);
    }

    /**
     * logAtLevel passes the connection id as the first argument and the level as the second; both
     * go to the listener unchanged.
     */
    public void fireLogEvent(String logLevel, int orderId, String logMessage, String logType) {
        if (eventListener != null)
            eventListener.fireLog(logLevel, orderId, logMessage, logType);
    }
}

/*
 * Exposes a WebSocket server engine as a serializable bean. Property getters and setters forward
 * to the WebSocketServer built in the constructor and rewrap AuthException as TelteTixException.
 * Operational calls such as send, listening, disconnect and config first run a runtime license
 * check once, using the key from the constructor or setRuntimeLicense. The engine reports activity
 * through the WebSocketServerEvents fire methods. These copy their arguments into an event object,
 * call the single registered listener, and copy handler-edited values back through one-element
 * arrays. A handler's exception becomes an error event plus an engine error report instead of
 * propagating.
 */
package teltetix;

import VelnoDex.CertificateImpl;
import VelnoDex.WebSocketServer;
import VelnoDex.AuthException;
import VelnoDex.WebSocketServerEvents;
import VelnoDex.LicenseCheck;
import VelnoDex.LicenseVerifier;

import java.beans.Beans;
import java.io.Serializable;

public class WSServer implements WebSocketServerEvents, Serializable {
  private transient String tag = null;
  
  public java.lang.String getAbout() {
    return AboutPropertyEditor.getAboutText();
  }
  /**
   * The argument is discarded, so getAbout always returns AboutPropertyEditor's text.
   */
  public void setAbout(java.lang.String about) {}
  
  /**
   * The constructor calls setSSLProvider(0), the value of sslpAutomatic.
   */
  public static final int sslpAutomatic = 0;
  public static final int sslpPlatform = 1;
  public static final int sslpInternal = 2;
  
  private WebSocketServer engine = null;
  /**
   * Monitor object handed to the engine at construction; no code in this class synchronizes on it.
   */
  private Object lock = null;
  
  /**
   * Single listener slot. It is transient, so after deserialization it is null and every fire
   * method does nothing until a listener is added again.
   */
  private transient WSServerEventListener eventListener = null;
  
  private String runtimeLicense = null;
  /**
   * Set to true only after checkRuntimeKey returns without throwing, so a failed check repeats on
   * the next call. setRuntimeLicense does not reset it, so a key changed after the first check is
   * not checked again.
   */
  private boolean runtimeKeyChecked = false;
  
  public WSServer() {
    // The cast selects the String overload; a null key means getRuntimeLicense will later look up
    // a machine key.
    this((String) null);
  }

  public WSServer(String licenseKey) {
    runtimeLicense = licenseKey;
    try {
      lock = new Object();
      // The engine gets this object as its event sink, so its callbacks land in the fire methods
      // below.
      engine = new WebSocketServer(this, lock);

      // Initialize custom settings.
      engine.initializing = true;
      // GUI availability comes from java.beans.Beans only when the engine has detection enabled.
      if (engine.isGuiDetectionEnabled())
        engine.setGuiAvailable(Beans.isGuiAvailable());
      engine.setProductName("TelteTix");
      engine.setBuildNumber("9544");
      engine.setDefaultTimeout(0);
      engine.setLocalPort(0);
      engine.setSSLAuthenticateClients(false);
      engine.setSSLProvider(0);
    } catch(AuthException e) {
      // Once the engine exists, an AuthException from a setting is swallowed, leaving later
      // defaults unapplied. Only a failure before the engine is assigned propagates. The rethrow
      // compiles without a throws clause, so AuthException is unchecked.
      if(engine == null) {
        throw e;
      }
    }
    engine.initializing = false;    
  }
  
  public int getConnectionBacklog() {
    return engine.getConnectionBacklog();
  }

  /**
   * Property setters rewrap AuthException but skip the runtime license check; only the operational
   * methods below run it.
   */
  public void setConnectionBacklog(int connectionBacklog) throws TelteTixException {
    try {
      engine.setConnectionBacklog(connectionBacklog);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }
  }
  public WSConnectionMap getConnections() {
    // Builds a new read-only wrapper over the engine's current connection map on every call.
    return new WSConnectionMap(engine.getConnections(), true);
  }
  public int getDefaultTimeout() {
    return engine.getDefaultTimeout();
  }

  public void setDefaultTimeout(int defaultTimeout) throws TelteTixException {
    try {
      engine.setDefaultTimeout(defaultTimeout);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }
  }
  public boolean isListening() {
    return engine.isListening();
  }
  public String getLocalHost() {
    return engine.getLocalHost();
  }

  public void setLocalHost(String localHost) throws TelteTixException {
    try {
      engine.setLocalHost(localHost);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }
  }
  public int getLocalPort() {
    return engine.getLocalPort();
  }

  public void setLocalPort(int localPort) throws TelteTixException {
    try {
      engine.setLocalPort(localPort);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }
  }
  public boolean isSSLAuthenticateClients() {
    return engine.isSSLAuthenticateClients();
  }

  public void setSSLAuthenticateClients(boolean sslAuthenticateClients) throws TelteTixException {
    try {
      engine.setSSLAuthenticateClients(sslAuthenticateClients);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }
  }
  public Certificate getSSLCert() {
    CertificateImpl cert = engine.getSSLCert();
    
    // Null stays null in both directions; otherwise the engine's CertificateImpl is wrapped here,
    // and setSSLCert unwraps it via getImpl.
    return (cert != null) ? new Certificate(cert) : null;
  }

  public void setSSLCert(Certificate sslCert) throws TelteTixException {
    try {
      engine.setSSLCert(((sslCert != null) ? sslCert.getImpl() : null));
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }
  }
  public int getSSLProvider() {
    return engine.getSSLProvider();
  }

  public void setSSLProvider(int sslProvider) throws TelteTixException {
    try {
      engine.setSSLProvider(sslProvider);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }
  }
  public boolean isUseSSL() {
    return engine.isUseSsl();
  }

  public void setUseSSL(boolean useSSL) throws TelteTixException {
    try {
      engine.setUseSsl(useSSL);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }
  }
  public String getRuntimeLicense() {
    // A stored non-empty key is returned as is, without any lookup.
    if(runtimeLicense!= null && runtimeLicense.length() > 0) return runtimeLicense; 
    try {
      // Otherwise a machine key is fetched and stored, so later license checks use it. Any
      // exception leaves the field unchanged, and a field still null yields an empty string, so
      // this never returns null.
      runtimeLicense = LicenseCheck.checkMachineKey(10, WSServer.class, new int[1]);
    } catch(Exception e) {}
    return (runtimeLicense == null) ? "" : runtimeLicense;
  }

  /**
   * Null or empty input keeps the current key. For example, setRuntimeLicense("") leaves the key
   * unchanged. The single-character input "-" is first stored and then cleared to null, which
   * removes the key.
   */
  public void setRuntimeLicense(String şruntimeLicense) {
    if(şruntimeLicense != null && şruntimeLicense.length() > 0) {
      runtimeLicense = şruntimeLicense;
    }
    
    if("-".equals(şruntimeLicense)) {
      runtimeLicense = null; 
    }
  }
  public void changeLineMode(String connectionId, boolean newUseSSL) throws TelteTixException {
    try {

      // The first operational call runs the license check. Later calls skip it because the flag is
      // set, and a failure throws before the engine is touched.
      if(!runtimeKeyChecked) {
        LicenseCheck.checkRuntimeKey(10, WSServer.class, runtimeLicense);
        runtimeKeyChecked = true;
      }
    
      // Switches SSL use for that one connection only, after the license check has passed.
      engine.setConnectionUseSsl(connectionId, newUseSSL);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }
  }
  /**
   * Four keys, matched ignoring case, are answered locally before any license check. Everything
   * else, including null, which matches none of the branches, is passed to engine.config.
   */
  public String config(String configurationString) throws TelteTixException {
    try {
      if("NodeID".equalsIgnoreCase(configurationString)) {
        return LicenseVerifier.LIC_GETNODEID();
      } else if("BuildInfo".equalsIgnoreCase(configurationString)) {
        return "24.0.9544";
      } else if("MajorVersion".equalsIgnoreCase(configurationString)) {
        return "24";
      } else if("LicenseInfo".equalsIgnoreCase(configurationString)) {
        return LicenseCheck.getLicenseInfo(10, WSServer.class, runtimeLicense, "");
      }
    
    // A trimmed string starting with usefipscompliantapi in any case, with '=' after the first
    // character, is treated as a setting and needs the FIPS check. "UseFIPSCompliantAPI=true"
    // triggers the check; the bare query "UseFIPSCompliantAPI" does not.
    if(configurationString != null && configurationString.trim().toLowerCase().startsWith("usefipscompliantapi") && configurationString.indexOf('=') > 0) {
      LicenseCheck.checkFIPSLicense(runtimeLicense);
    }

      if(!runtimeKeyChecked) {
        LicenseCheck.checkRuntimeKey(10, WSServer.class, runtimeLicense);
        runtimeKeyChecked = true;
      }
    
      return engine.config(configurationString);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }
  }
  public void disconnect(String connectionId) throws TelteTixException {
    try {

      if(!runtimeKeyChecked) {
        LicenseCheck.checkRuntimeKey(10, WSServer.class, runtimeLicense);
        runtimeKeyChecked = true;
      }
    
      // Disconnect maps to the engine's closeConnection for the given id.
      engine.closeConnection(connectionId);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }

  }
  public void doEvents() throws TelteTixException {
    try {

      if(!runtimeKeyChecked) {
        LicenseCheck.checkRuntimeKey(10, WSServer.class, runtimeLicense);
        runtimeKeyChecked = true;
      }
    
      // Runs on the caller's thread after the same one-time license check as the other operations.
      engine.doEvents();
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }

  }
  public void interrupt(String connectionId) throws TelteTixException {
    try {

      if(!runtimeKeyChecked) {
        LicenseCheck.checkRuntimeKey(10, WSServer.class, runtimeLicense);
        runtimeKeyChecked = true;
      }
    
      engine.interrupt(connectionId);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }

  }
  public void ping(String connectionId) throws TelteTixException {
    try {

      if(!runtimeKeyChecked) {
        LicenseCheck.checkRuntimeKey(10, WSServer.class, runtimeLicense);
        runtimeKeyChecked = true;
      }
    
      engine.ping(connectionId);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }

  }
  public void send(String connectionId, byte[] data) throws TelteTixException {
    try {

      if(!runtimeKeyChecked) {
        LicenseCheck.checkRuntimeKey(10, WSServer.class, runtimeLicense);
        runtimeKeyChecked = true;
      }
    
      // send and sendBytes both take byte arrays but call different engine methods.
      engine.send(connectionId, data);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }

  }
  public void sendBytes(String connectionId, byte[] text) throws TelteTixException {
    try {

      if(!runtimeKeyChecked) {
        LicenseCheck.checkRuntimeKey(10, WSServer.class, runtimeLicense);
        runtimeKeyChecked = true;
      }
    
      engine.sendBytes(connectionId, text);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }

  }
  public void sendBytes(String connectionId, byte[] text, int sourceIndex, int count) throws TelteTixException {
    try {

      if(!runtimeKeyChecked) {
        LicenseCheck.checkRuntimeKey(10, WSServer.class, runtimeLicense);
        runtimeKeyChecked = true;
      }
    
      // sourceIndex and count are passed through unchecked, so callers must keep them within the
      // array.
      engine.sendBytes(connectionId, text, sourceIndex, count);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }

  }
  public void sendFile(String connectionId, String fileName) throws TelteTixException {
    try {

      if(!runtimeKeyChecked) {
        LicenseCheck.checkRuntimeKey(10, WSServer.class, runtimeLicense);
        runtimeKeyChecked = true;
      }
    
      engine.sendFile(connectionId, fileName);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }

  }
  public void sendText(String connectionId, String text) throws TelteTixException {
    try {

      if(!runtimeKeyChecked) {
        LicenseCheck.checkRuntimeKey(10, WSServer.class, runtimeLicense);
        runtimeKeyChecked = true;
      }
    
      engine.sendText(connectionId, text);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }

  }
  /**
   * The stream is handed to the engine for that connection; this method neither reads from it nor
   * closes it.
   */
  public void setUploadStream(String connectionId, java.io.InputStream uploadStream) throws TelteTixException {
    try {

      if(!runtimeKeyChecked) {
        LicenseCheck.checkRuntimeKey(10, WSServer.class, runtimeLicense);
        runtimeKeyChecked = true;
      }
    
      engine.setUploadStream(connectionId, uploadStream);
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }

  }
  
  public void shutdown() throws TelteTixException {
    try {

      if(!runtimeKeyChecked) {
        LicenseCheck.checkRuntimeKey(10, WSServer.class, runtimeLicense);
        runtimeKeyChecked = true;
      }
    
      engine.shutdown();
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }

  }
  
  public void startListening() throws TelteTixException {
    try {

      if(!runtimeKeyChecked) {
        LicenseCheck.checkRuntimeKey(10, WSServer.class, runtimeLicense);
        runtimeKeyChecked = true;
      }
    
      engine.startListening();
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }

  }
  
  public void stopListening() throws TelteTixException {
    try {

      if(!runtimeKeyChecked) {
        LicenseCheck.checkRuntimeKey(10, WSServer.class, runtimeLicense);
        runtimeKeyChecked = true;
      }
    
      engine.stopListening();
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }

  }
  
  /**
   * Skips the license check and tolerates a null engine, the state left when the engine
   * constructor threw.
   */
  public void dispose() throws TelteTixException {
    try {    
      if (engine != null)
        engine.dispose();
    } catch(AuthException e) {
      throw new TelteTixException(e, "WSServer");
    }
  }
  
  /**
   * super.finalize runs in the finally block even when dispose throws.
   */
  protected void finalize()
    throws Throwable{
    try {
      dispose();
    }
    finally {
      super.finalize();
    }
  }

  /**
   * Called by the engine; with no listener, nothing happens. A Throwable from the handler is
   * wrapped in an AuthException with code -1, sent to the same listener as an error event, and
   * then reported to the engine. An exception thrown by that error handler is not caught here.
   */
  public void fireConnected(String connectionId) {
    if(eventListener != null) {
      WSServerConnectedEvent e = new WSServerConnectedEvent(this);
      e.connectionId = connectionId;
      try { 
        eventListener.connected(e);
      } catch(Throwable t) {
        AuthException ipe = new AuthException(t, -1, "An unhandled error occurred in the Connected event handler: " + t.getMessage());
        WSServerErrorEvent ee = new WSServerErrorEvent(this);
        ee.errorCode = ipe.getCode();
        ee.description = ipe.getMessage();
        eventListener.error(ee);
        
        engine.reportError((Exception) ipe);
      }
    }
  }
  
  /**
   * accept is a one-element in/out array. The engine's value seeds the event, and the handler's
   * final value is written back even when the handler threw. With no listener, accept[0] keeps the
   * engine's value.
   */
  public void fireConnectionRequest(String remoteAddress, int remotePort, boolean[] accept) {
    if(eventListener != null) {
      WSServerConnectionRequestEvent e = new WSServerConnectionRequestEvent(this);
      e.address = remoteAddress;
      e.port = remotePort;
      e.accept = accept[0];
      try { 
        eventListener.connectionRequest(e);
      } catch(Throwable t) {
        AuthException ipe = new AuthException(t, -1, "An unhandled error occurred in the ConnectionRequest event handler: " + t.getMessage());
        WSServerErrorEvent ee = new WSServerErrorEvent(this);
        ee.errorCode = ipe.getCode();
        ee.description = ipe.getMessage();
        eventListener.error(ee);
        
        engine.reportError((Exception) ipe);
      }
      accept[0] = e.accept;
    }
  }
  
  public void fireDataIn(String connectionId, int dataFormat, byte[] text, boolean eom, boolean eol) {
    if(eventListener != null) {
      WSServerDataInEvent e = new WSServerDataInEvent(this);
      e.connectionId = connectionId;
      e.dataFormat = dataFormat;
      // The byte array is passed by reference, not copied, so the handler sees the engine's
      // buffer.
      e.text = text;
      e.EOM = eom;
      e.EOL = eol;
      try { 
        eventListener.dataIn(e);
      } catch(Throwable t) {
        AuthException ipe = new AuthException(t, -1, "An unhandled error occurred in the DataIn event handler: " + t.getMessage());
        WSServerErrorEvent ee = new WSServerErrorEvent(this);
        ee.errorCode = ipe.getCode();
        ee.description = ipe.getMessage();
        eventListener.error(ee);
        
        engine.reportError((Exception) ipe);
      }
    }
  }
  
  public void fireDisconnected(String connectionId, int statusCode, String description) {
    if(eventListener != null) {
      WSServerDisconnectedEvent e = new WSServerDisconnectedEvent(this);
      e.connectionId = connectionId;
      e.statusCode = statusCode;
      e.description = description;
      try { 
        eventListener.disconnected(e);
      } catch(Throwable t) {
        AuthException ipe = new AuthException(t, -1, "An unhandled error occurred in the Disconnected event handler: " + t.getMessage());
        WSServerErrorEvent ee = new WSServerErrorEvent(this);
        ee.errorCode = ipe.getCode();
        ee.description = ipe.getMessage();
        eventListener.error(ee);
        
        engine.reportError((Exception) ipe);
      }
    }
  }
  
  /**
   * errorSource is stored in connectionId. A failure in the error handler is only reported to the
   * engine and is not raised as another error event, which would call the same failing handler
   * again.
   */
  public void fireError(String errorSource, int errorCode, String description) {
    if(eventListener != null) {
      WSServerErrorEvent e = new WSServerErrorEvent(this);
      e.connectionId = errorSource;
      e.errorCode = errorCode;
      e.description = description;
      try { 
        eventListener.error(e);
      } catch(Throwable t) {
        AuthException ipe = new AuthException(t, -1, "An unhandled error occurred in the Error event handler: " + t.getMessage());
        engine.reportError((Exception) ipe);
      }
    }
  }
  
  public void fireLog(String connectionId, int logLevel, String message, String logType) {
    if(eventListener != null) {
      WSServerLogEvent e = new WSServerLogEvent(this);
      e.connectionId = connectionId;
      e.logLevel = logLevel;
      e.message = message;
      e.logType = logType;
      try { 
        eventListener.log(e);
      } catch(Throwable t) {
        AuthException ipe = new AuthException(t, -1, "An unhandled error occurred in the Log event handler: " + t.getMessage());
        WSServerErrorEvent ee = new WSServerErrorEvent(this);
        ee.errorCode = ipe.getCode();
        ee.description = ipe.getMessage();
        eventListener.error(ee);
        
        engine.reportError((Exception) ipe);
      }
    }
  }
  
  public void firePing(String connectionId, byte[] message, boolean pong) {
    if(eventListener != null) {
      WSServerPingEvent e = new WSServerPingEvent(this);
      e.connectionId = connectionId;
      e.payload = message;
      e.response = pong;
      try { 
        eventListener.ping(e);
      } catch(Throwable t) {
        AuthException ipe = new AuthException(t, -1, "An unhandled error occurred in the Ping event handler: " + t.getMessage());
        WSServerErrorEvent ee = new WSServerErrorEvent(this);
        ee.errorCode = ipe.getCode();
        ee.description = ipe.getMessage();
        eventListener.error(ee);
        
        engine.reportError((Exception) ipe);
      }
    }
  }
  
  public void fireReadyToSend(String connectionId) {
    if(eventListener != null) {
      WSServerReadyToSendEvent e = new WSServerReadyToSendEvent(this);
      e.connectionId = connectionId;
      try { 
        eventListener.readyToSend(e);
      } catch(Throwable t) {
        AuthException ipe = new AuthException(t, -1, "An unhandled error occurred in the ReadyToSend event handler: " + t.getMessage());
        WSServerErrorEvent ee = new WSServerErrorEvent(this);
        ee.errorCode = ipe.getCode();
        ee.description = ipe.getMessage();
        eventListener.error(ee);
        
        engine.reportError((Exception) ipe);
      }
    }
  }
  
  /**
   * The same in/out pattern as fireConnectionRequest. The handler's accept value is copied back to
   * accept[0] after the handler runs, even when it threw.
   */
  public void fireSSLClientAuthentication(String connectionId, byte[] certEncoded, String certSubject, String certIssuer, String status, boolean[] accept) {
    if(eventListener != null) {
      WSServerSSLClientAuthenticationEvent e = new WSServerSSLClientAuthenticationEvent(this);
      e.connectionId = connectionId;
      e.certEncoded = certEncoded;
      e.certSubject = certSubject;
      e.certIssuer = certIssuer;
      e.status = status;
      e.accept = accept[0];
      try { 
        eventListener.SSLClientAuthentication(e);
      } catch(Throwable t) {
        AuthException ipe = new AuthException(t, -1, "An unhandled error occurred in the SSLClientAuthentication event handler: " + t.getMessage());
        WSServerErrorEvent ee = new WSServerErrorEvent(this);
        ee.errorCode = ipe.getCode();
        ee.description = ipe.getMessage();
        eventListener.error(ee);
        
        engine.reportError((Exception) ipe);
      }
      accept[0] = e.accept;
    }
  }
  
  /**
   * Store type, store, password and subject are one-element in/out arrays. They start from the
   * engine's values and are overwritten with the event fields after the handler, even when the
   * handler threw.
   */
  public void fireSSLConnectionRequest(String connectionId, String cipherSuites, String signatureAlgorithms, int[] storeType, String[] store, String[] password, String[] subject) {
    if(eventListener != null) {
      WSServerSSLConnectionRequestEvent e = new WSServerSSLConnectionRequestEvent(this);
      e.connectionId = connectionId;
      e.supportedCipherSuites = cipherSuites;
      e.supportedSignatureAlgs = signatureAlgorithms;
      e.certStoreType = storeType[0];
      e.certStore = store[0];
      e.certPassword = password[0];
      e.certSubject = subject[0];
      try { 
        eventListener.SSLConnectionRequest(e);
      } catch(Throwable t) {
        AuthException ipe = new AuthException(t, -1, "An unhandled error occurred in the SSLConnectionRequest event handler: " + t.getMessage());
        WSServerErrorEvent ee = new WSServerErrorEvent(this);
        ee.errorCode = ipe.getCode();
        ee.description = ipe.getMessage();
        eventListener.error(ee);
        
        engine.reportError((Exception) ipe);
      }
      storeType[0] = e.certStoreType;
      store[0] = e.certStore;
      password[0] = e.certPassword;
      subject[0] = e.certSubject;
    }
  }
  
  public void fireSSLStatus(String connectionId, String message) {
    if(eventListener != null) {
      WSServerSSLStatusEvent e = new WSServerSSLStatusEvent(this);
      e.connectionId = connectionId;
      e.message = message;
      try { 
        eventListener.SSLStatus(e);
      } catch(Throwable t) {
        AuthException ipe = new AuthException(t, -1, "An unhandled error occurred in the SSLStatus event handler: " + t.getMessage());
        WSServerErrorEvent ee = new WSServerErrorEvent(this);
        ee.errorCode = ipe.getCode();
        ee.description = ipe.getMessage();
        eventListener.error(ee);
        
        engine.reportError((Exception) ipe);
      }
    }
  }
  
  /**
   * subProtocols, statusCode and responseHeaders are in/out and written back after the handler.
   * The URI, host, origin, extensions and request headers are inputs only.
   */
  public void fireWebSocketOpenRequest(String connectionId, String requestedURI, String host, String origin, String[] subProtocols, String extensions, String requestHeaders, int[] responseStatusCode, String[] responseHeaders) {
    if(eventListener != null) {
      WSServerWebSocketOpenRequestEvent e = new WSServerWebSocketOpenRequestEvent(this);
      e.connectionId = connectionId;
      e.requestURI = requestedURI;
      e.hostHeader = host;
      e.originHeader = origin;
      e.subProtocols = subProtocols[0];
      e.extensions = extensions;
      e.requestHeaders = requestHeaders;
      e.statusCode = responseStatusCode[0];
      e.responseHeaders = responseHeaders[0];
      try { 
        eventListener.webSocketOpenRequest(e);
      } catch(Throwable t) {
        AuthException ipe = new AuthException(t, -1, "An unhandled error occurred in the WebSocketOpenRequest event handler: " + t.getMessage());
        WSServerErrorEvent ee = new WSServerErrorEvent(this);
        ee.errorCode = ipe.getCode();
        ee.description = ipe.getMessage();
        eventListener.error(ee);
        
        engine.reportError((Exception) ipe);
      }
      subProtocols[0] = e.subProtocols;
      responseStatusCode[0] = e.statusCode;
      responseHeaders[0] = e.responseHeaders;
    }
  }
  
  /**
   * One listener slot only. Adding replaces any existing listener without throwing
   * TooManyListenersException, and removing clears the slot whatever argument is passed.
   */
  public synchronized void addWSServerEventListener(WSServerEventListener newListener) throws java.util.TooManyListenersException {
    eventListener = newListener;
  }

  public synchronized void removeWSServerEventListener(WSServerEventListener newListener) {
    eventListener = null;
  }

  
}

/*
 * Exposes an open WebSocket connection as a thin facade over one WebSocketConnection core. Each
 * getter reads the core's current value on every call with no caching. The two setters, for data
 * format and timeout, forward to the core and wrap any AuthException it throws in a
 * TelteTixException. The df constants name the data format codes: automatic, text and binary, plus
 * 9 and 10 for ping and pong. The core is reachable within the package through getCore, and clone
 * wraps a clone of the core.
 */
package teltetix;

import VelnoDex.AuthException;
import VelnoDex.WebSocketConnection;

/**
 * <p>This type represents an open WebSocket connection.</p> 
 */
public class WSConnection implements Cloneable {
    

  //////////////////////////////////////////////////////////////////////////////
  // Constants
  //////////////////////////////////////////////////////////////////////////////
  
  public static final int dfAutomatic = 0;
  // Automatically determine the appropriate data format for each message.
  
  public static final int dfText = 1;
  // Send/receive each message as text.
  
  public static final int dfBinary = 2;
  // Send/receive each message as binary data.
  
  public static final int dfPing = 9;
  // Send a Ping message.
  
  public static final int dfPong = 10;
  // Send a Pong message.
  
  //////////////////////////////////////////////////////////////////////////////
  // Private Instance Fields
  //////////////////////////////////////////////////////////////////////////////
  
  private WebSocketConnection core = null;  
  
  //////////////////////////////////////////////////////////////////////////////
  // Construction and Initialization
  //////////////////////////////////////////////////////////////////////////////
  
  WSConnection(WebSocketConnection coreToSet) {
    // No null check is made here, so a null core makes every getter, setter and clone throw
    // NullPointerException.
    core = coreToSet;  
  }  
  
  //////////////////////////////////////////////////////////////////////////////
  // Methods and Internal Implementation
  //////////////////////////////////////////////////////////////////////////////
  WebSocketConnection getCore() { return core; }
  
  //////////////////////////////////////////////////////////////////////////////
  // Public Methods
  //////////////////////////////////////////////////////////////////////////////
  
  public boolean getAcceptData() { return core.getAcceptData(); } 
  public int getBytesSent() { return core.getBytesSent(); } 
  public boolean getConnected() { return core.getConnected(); } 
  public String getConnectionId() { return core.getConnectionId(); } 
  /**
   * Returns the format code held by the core; compare it with the df constants, for example 1 for
   * text and 2 for binary.
   */
  public int getDataFormat() { return core.getDataFormat(); } 
  /**
   * Accepts any int and passes it on unchanged; the df constants above are the values this class
   * defines for it, and this wrapper makes no range check of its own.
   */
  public void setDataFormat(int value) throws TelteTixException { try {core.setDataFormat(value);} catch (AuthException e) {throw new TelteTixException(e);} } 
  public String getHost() { return core.getHost(); } 
  public boolean getLineMode() { return core.getLineMode(); } 
  public String getLocalAddress() { return core.getLocalAddress(); } 
  public String getOrigin() { return core.getOrigin(); } 
  public boolean getReadyToSend() { return core.getReadyToSend(); } 
  public String getRemoteHost() { return core.getRemoteHost(); } 
  public int getRemotePort() { return core.getRemotePort(); } 
  public String getRequestHeaders() { return core.getRequestHeaders(); } 
  public String getRequestURI() { return core.getRequestURI(); } 
  public String getSubProtocols() { return core.getSubProtocols(); } 
  public int getTimeout() { return core.getTimeout(); } 
  /**
   * The int is forwarded unchanged, so its unit and allowed range rest with the core; an
   * AuthException from the core comes back wrapped in a TelteTixException.
   */
  public void setTimeout(int value) throws TelteTixException { try {core.setTimeout(value);} catch (AuthException e) {throw new TelteTixException(e);} } 
  
  //////////////////////////////////////////////////////////////////////////////
  // Cloneable Implementation
  //////////////////////////////////////////////////////////////////////////////
  
  @Override
  public Object clone() throws CloneNotSupportedException { 
    // A new wrapper around core.clone(); the cast throws ClassCastException if the core's clone
    // returns anything other than a WebSocketConnection.
    return new WSConnection((WebSocketConnection) core.clone());
  }
}

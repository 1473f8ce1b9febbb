package teltetix;

import java.util.EventListener;

public interface HTTPEventListener extends EventListener {

  /**
   * Information about the status of the connection attempt. 
   */
  public void connected(HTTPConnectedEvent e);

  /**
   * Fired when the status of a connection changes. 
   */
  public void connectionStatus(HTTPConnectionStatusEvent e);

  /**
   * Signals a disconnection. 
   */
  public void disconnected(HTTPDisconnectedEvent e);

  /**
   * Fired when a block of data is completely transferred. 
   */
  public void endTransfer(HTTPEndTransferEvent e);

  /**
   * Notifies the application of an asynchronous error. 
   */
  public void error(HTTPErrorEvent e);

  /**
   * Fired every time a header line comes in. 
   */
  public void header(HTTPHeaderEvent e);

  /**
   * Logs the contents of the connection. 
   */
  public void log(HTTPLogEvent e);

  /**
   * Fired when a redirection message is received. 
   */
  public void redirect(HTTPRedirectEvent e);

  /**
   * Fired for every set-cookie response header received. 
   */
  public void setCookie(HTTPSetCookieEvent e);

  /**
   * Fired after the server presents its certificate to the client. 
   */
  public void SSLServerAuthentication(HTTPSSLServerAuthenticationEvent e);

  /**
   * This event is fired with secured connections when secure negotiation information is received. 
   */
  public void SSLStatus(HTTPSSLStatusEvent e);

  /**
   * Fired when a block of data is starting to be transferred. 
   */
  public void startTransfer(HTTPStartTransferEvent e);

  /**
   * Fired every time a status line comes in. 
   */
  public void status(HTTPStatusEvent e);

  /**
   * Fired as the next block of data is transferred. 
   */
  public void transfer(HTTPTransferEvent e);

}

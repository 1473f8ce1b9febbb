/*
 * Declares fourteen callbacks, one for each SOAP event class, and each callback receives its own
 * event object. An implementor must supply every method, because none has a default body.
 */
package teltetix;

public interface SOAPEventListener
          extends java.util.EventListener {

  public void connectionStatus(SOAPConnectionStatusEvent e);
  public void connected(SOAPConnectedEvent e);
  public void disconnected(SOAPDisconnectedEvent e);
  public void endTransfer(SOAPEndTransferEvent e);
  public void error(SOAPErrorEvent e);
  public void header(SOAPHeaderEvent e);
  public void log(SOAPLogEvent e);
  /**
   * SOAPRedirectEvent has a public accept flag that starts false, so a handler can set it before
   * it returns.
   */
  public void redirect(SOAPRedirectEvent e);
  public void setCookie(SOAPSetCookieEvent e);
  public void SSLServerAuthentication(SOAPSSLServerAuthenticationEvent e);
  public void SSLStatus(SOAPSSLStatusEvent e);
  public void startTransfer(SOAPStartTransferEvent e);
  public void status(SOAPStatusEvent e);
  public void transfer(SOAPTransferEvent e);

} // end of interface

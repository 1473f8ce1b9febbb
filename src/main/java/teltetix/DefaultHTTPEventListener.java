/*
 * No-op HTTPEventListener: each connection, header, cookie, redirect, transfer and status callback
 * does nothing. A subclass overrides just the ones it handles.
 */
package teltetix;

public class DefaultHTTPEventListener implements HTTPEventListener {

  public void connected(HTTPConnectedEvent e) {
  }

  public void connectionStatus(HTTPConnectionStatusEvent e) {
  }

  public void disconnected(HTTPDisconnectedEvent e) {
  }

  public void endTransfer(HTTPEndTransferEvent e) {
  }

  /**
   * Errors are ignored unless this is overridden.
   */
  public void error(HTTPErrorEvent e) {
  }

  public void header(HTTPHeaderEvent e) {
  }

  public void log(HTTPLogEvent e) {
  }

  public void redirect(HTTPRedirectEvent e) {
  }

  public void setCookie(HTTPSetCookieEvent e) {
  }

  /**
   * Leaves the event untouched, so it keeps the values it arrived with.
   */
  public void SSLServerAuthentication(HTTPSSLServerAuthenticationEvent e) {
  }

  public void SSLStatus(HTTPSSLStatusEvent e) {
  }

  public void startTransfer(HTTPStartTransferEvent e) {
  }

  public void status(HTTPStatusEvent e) {
  }

  public void transfer(HTTPTransferEvent e) {
  }

}

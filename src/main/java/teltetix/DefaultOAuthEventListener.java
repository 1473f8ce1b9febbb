/*
 * Implements OAuthEventListener with each callback empty, including browser-launch and return-URL
 * handling. A subclass overrides just the OAuth, connection and transfer events it needs and
 * ignores the rest.
 */
package teltetix;

public class DefaultOAuthEventListener implements OAuthEventListener {

  public void connected(OAuthConnectedEvent e) {
  }

  public void connectionStatus(OAuthConnectionStatusEvent e) {
  }

  public void disconnected(OAuthDisconnectedEvent e) {
  }

  public void endTransfer(OAuthEndTransferEvent e) {
  }

  /**
   * Errors are ignored unless this is overridden.
   */
  public void error(OAuthErrorEvent e) {
  }

  public void header(OAuthHeaderEvent e) {
  }

  public void launchBrowser(OAuthLaunchBrowserEvent e) {
  }

  public void log(OAuthLogEvent e) {
  }

  public void redirect(OAuthRedirectEvent e) {
  }

  public void returnURL(OAuthReturnURLEvent e) {
  }

  public void setCookie(OAuthSetCookieEvent e) {
  }

  /**
   * Leaves the event untouched, so it keeps the values it arrived with.
   */
  public void SSLServerAuthentication(OAuthSSLServerAuthenticationEvent e) {
  }

  public void SSLStatus(OAuthSSLStatusEvent e) {
  }

  public void startTransfer(OAuthStartTransferEvent e) {
  }

  public void status(OAuthStatusEvent e) {
  }

  public void transfer(OAuthTransferEvent e) {
  }

}

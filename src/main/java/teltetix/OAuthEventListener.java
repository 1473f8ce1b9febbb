package teltetix;

import java.util.EventListener;

public interface OAuthEventListener extends EventListener {

  /**
   * Fired after a connection completes (or fails).
   */
  void connected(OAuthConnectedEvent e);

  /**
   * Fired to indicate changes in the connection status.
   */
  void connectionStatus(OAuthConnectionStatusEvent e);

  /**
   * Fired when a connection is closed.
   */
  void disconnected(OAuthDisconnectedEvent e);

  /**
   * Fired when a document finishes loading.
   */
  void endTransfer(OAuthEndTransferEvent e);

  /**
   * Fired when information is available about errors during data delivery.
   */
  void error(OAuthErrorEvent e);

  /**
   * Fired every time a header line comes in.
   */
  void header(OAuthHeaderEvent e);

  /**
   * Fired when the OAuth component is ready to launch a browser.
   */
  void launchBrowser(OAuthLaunchBrowserEvent e);

  /**
   * Fired once for each log message.
   */
  void log(OAuthLogEvent e);

  /**
   * Fired when a redirection via a Location header occurs.
   */
  void redirect(OAuthRedirectEvent e);

  /**
   * Fired when the URL given by <i>returnURL</i> has been received.
   */
  void returnURL(OAuthReturnURLEvent e);

  /**
   * Fired for every cookie set by the server.
   */
  void setCookie(OAuthSetCookieEvent e);

  /**
   * Fired when SSL Server Authentication is about to take place.
   */
  void SSLServerAuthentication(OAuthSSLServerAuthenticationEvent e);

  /**
   * Fired on SSL connection status updates.
   */
  void SSLStatus(OAuthSSLStatusEvent e);

  /**
   * Fired when a document starts loading.
   */
  void startTransfer(OAuthStartTransferEvent e);

  /**
   * Fired whenever the server returns a status line.
   */
  void status(OAuthStatusEvent e);

  /**
   * Fired for every transferred chunk of data.
   */
  void transfer(OAuthTransferEvent e);

}

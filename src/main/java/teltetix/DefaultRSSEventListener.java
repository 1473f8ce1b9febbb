/*
 * RSSEventListener with empty callbacks for feed, OPML, connection, transfer and status events. A
 * subclass overrides only the ones it handles, and the rest do nothing.
 */
package teltetix;

public class DefaultRSSEventListener implements RSSEventListener {

  public void connected(RSSConnectedEvent e) {
  }

  public void connectionStatus(RSSConnectionStatusEvent e) {
  }

  public void disconnected(RSSDisconnectedEvent e) {
  }

  public void endTransfer(RSSEndTransferEvent e) {
  }

  /**
   * Errors are ignored unless this is overridden.
   */
  public void error(RSSErrorEvent e) {
  }

  public void header(RSSHeaderEvent e) {
  }

  public void log(RSSLogEvent e) {
  }

  public void OPMLHeader(RSSOPMLHeaderEvent e) {
  }

  public void OPMLOutline(RSSOPMLOutlineEvent e) {
  }

  public void redirect(RSSRedirectEvent e) {
  }

  public void setCookie(RSSSetCookieEvent e) {
  }

  /**
   * Leaves the event untouched, so it keeps the values it arrived with.
   */
  public void SSLServerAuthentication(RSSSSLServerAuthenticationEvent e) {
  }

  public void SSLStatus(RSSSSLStatusEvent e) {
  }

  public void startTransfer(RSSStartTransferEvent e) {
  }

  public void status(RSSStatusEvent e) {
  }

  public void transfer(RSSTransferEvent e) {
  }

}

/*
 * Declares the 16 callbacks an RSS component delivers, each taking its own event class. An
 * implementer must define all of them.
 */
package teltetix;

import java.util.EventListener;

public interface RSSEventListener extends EventListener {

  public void connected(RSSConnectedEvent event);
  public void connectionStatus(RSSConnectionStatusEvent event);
  public void disconnected(RSSDisconnectedEvent event);
  public void endTransfer(RSSEndTransferEvent event);
  public void error(RSSErrorEvent event);
  public void header(RSSHeaderEvent event);
  public void log(RSSLogEvent event);
  /**
   * OPMLHeader and OPMLOutline have no counterpart among the REST listener's callbacks.
   */
  public void OPMLHeader(RSSOPMLHeaderEvent event);
  public void OPMLOutline(RSSOPMLOutlineEvent event);
  public void redirect(RSSRedirectEvent event);
  public void setCookie(RSSSetCookieEvent event);
  public void SSLServerAuthentication(RSSSSLServerAuthenticationEvent event);
  public void SSLStatus(RSSSSLStatusEvent event);
  public void startTransfer(RSSStartTransferEvent event);
  public void status(RSSStatusEvent event);
  public void transfer(RSSTransferEvent event);

}

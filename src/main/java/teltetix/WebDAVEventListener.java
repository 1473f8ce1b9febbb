/*
 * Declares every callback a WebDAV handler must implement, each receiving its own event object
 * whose public fields hold the details. The connection, transfer, header, cookie, redirect and SSL
 * callbacks match the WebForm listener's by name; dirList and resourceProperties are the only ones
 * it adds.
 */
package teltetix;

import java.util.EventListener;

/*
  Handles events on behalf of a WebDAV.
*/
public interface WebDAVEventListener extends EventListener {

  public void connected(WebDAVConnectedEvent arg);

  public void connectionStatus(WebDAVConnectionStatusEvent arg);

  public void dirList(WebDAVDirListEvent arg);

  public void disconnected(WebDAVDisconnectedEvent arg);

  public void endTransfer(WebDAVEndTransferEvent arg);

  public void error(WebDAVErrorEvent arg);

  public void header(WebDAVHeaderEvent arg);

  public void log(WebDAVLogEvent arg);

  /**
   * The redirect event's accept flag starts false.
   */
  public void redirect(WebDAVRedirectEvent arg);

  public void resourceProperties(WebDAVResourcePropertiesEvent arg);

  public void setCookie(WebDAVSetCookieEvent arg);

  public void SSLServerAuthentication(WebDAVSSLServerAuthenticationEvent arg);

  public void SSLStatus(WebDAVSSLStatusEvent arg);

  public void startTransfer(WebDAVStartTransferEvent arg);

  public void status(WebDAVStatusEvent arg);

  public void transfer(WebDAVTransferEvent arg);
}

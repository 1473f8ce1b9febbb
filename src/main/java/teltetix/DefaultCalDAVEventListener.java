/*
 * Implements CalDAVEventListener with an empty body for each callback. A subclass can override
 * only the CalDAV events it cares about, and every other event is silently ignored.
 */
package teltetix;

public class DefaultCalDAVEventListener implements CalDAVEventListener {

  public void connected(CalDAVConnectedEvent e) {
  }

  public void connectionStatus(CalDAVConnectionStatusEvent e) {
  }

  public void disconnected(CalDAVDisconnectedEvent e) {
  }

  public void endTransfer(CalDAVEndTransferEvent e) {
  }

  /**
   * Errors are dropped here; override this method to observe failures.
   */
  public void error(CalDAVErrorEvent e) {
  }

  public void eventDetails(CalDAVEventDetailsEvent e) {
  }

  public void freeBusy(CalDAVFreeBusyEvent e) {
  }

  public void header(CalDAVHeaderEvent e) {
  }

  public void log(CalDAVLogEvent e) {
  }

  public void redirect(CalDAVRedirectEvent e) {
  }

  public void setCookie(CalDAVSetCookieEvent e) {
  }

  /**
   * Changes nothing on the event, so it keeps whatever values it arrived with.
   */
  public void SSLServerAuthentication(CalDAVSSLServerAuthenticationEvent e) {
  }

  public void SSLStatus(CalDAVSSLStatusEvent e) {
  }

  public void startTransfer(CalDAVStartTransferEvent e) {
  }

  public void status(CalDAVStatusEvent e) {
  }

  public void transfer(CalDAVTransferEvent e) {
  }

}

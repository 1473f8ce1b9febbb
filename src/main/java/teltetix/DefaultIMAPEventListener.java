/*
 * Implements IMAPEventListener with empty bodies for each mailbox, message, transfer and status
 * callback. A subclass overrides only the ones it needs.
 */
package teltetix;

public class DefaultIMAPEventListener implements IMAPEventListener {

  public void connectionStatus(IMAPConnectionStatusEvent e) {
  }

  public void endTransfer(IMAPEndTransferEvent e) {
  }

  /**
   * Errors are ignored unless this is overridden.
   */
  public void error(IMAPErrorEvent e) {
  }

  public void header(IMAPHeaderEvent e) {
  }

  public void idleInfo(IMAPIdleInfoEvent e) {
  }

  public void mailboxACL(IMAPMailboxACLEvent e) {
  }

  public void mailboxList(IMAPMailboxListEvent e) {
  }

  public void messageInfo(IMAPMessageInfoEvent e) {
  }

  public void messagePart(IMAPMessagePartEvent e) {
  }

  public void PITrail(IMAPPITrailEvent e) {
  }

  /**
   * Leaves the event untouched, so it keeps the values it arrived with.
   */
  public void SSLServerAuthentication(IMAPSSLServerAuthenticationEvent e) {
  }

  public void SSLStatus(IMAPSSLStatusEvent e) {
  }

  public void startTransfer(IMAPStartTransferEvent e) {
  }

  public void transfer(IMAPTransferEvent e) {
  }

}

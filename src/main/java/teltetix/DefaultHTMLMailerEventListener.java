/*
 * Implements HTMLMailerEventListener with empty callbacks. Subclasses override only the transfer,
 * status or error events they need.
 */
package teltetix;

public class DefaultHTMLMailerEventListener implements HTMLMailerEventListener {

  public void connectionStatus(HTMLMailerConnectionStatusEvent e) {
  }

  public void endTransfer(HTMLMailerEndTransferEvent e) {
  }

  /**
   * Any error reported here is ignored unless a subclass overrides this method.
   */
  public void error(HTMLMailerErrorEvent e) {
  }

  public void PITrail(HTMLMailerPITrailEvent e) {
  }

  public void SSLServerAuthentication(HTMLMailerSSLServerAuthenticationEvent e) {
  }

  public void SSLStatus(HTMLMailerSSLStatusEvent e) {
  }

  public void startTransfer(HTMLMailerStartTransferEvent e) {
  }

  public void transfer(HTMLMailerTransferEvent e) {
  }

}

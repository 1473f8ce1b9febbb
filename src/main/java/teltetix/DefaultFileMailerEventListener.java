/*
 * FileMailerEventListener with every callback body empty. Subclasses override just the transfer,
 * status or error events they want to react to.
 */
package teltetix;

public class DefaultFileMailerEventListener implements FileMailerEventListener {

  public void connectionStatus(FileMailerConnectionStatusEvent e) {
  }

  public void endTransfer(FileMailerEndTransferEvent e) {
  }

  /**
   * Any error reported here is ignored unless a subclass overrides this method.
   */
  public void error(FileMailerErrorEvent e) {
  }

  public void PITrail(FileMailerPITrailEvent e) {
  }

  public void SSLServerAuthentication(FileMailerSSLServerAuthenticationEvent e) {
  }

  public void SSLStatus(FileMailerSSLStatusEvent e) {
  }

  public void startTransfer(FileMailerStartTransferEvent e) {
  }

  public void transfer(FileMailerTransferEvent e) {
  }

}

/*
 * Implements FTPEventListener with empty callbacks. A subclass can override only the listing,
 * transfer or status events it handles.
 */
package teltetix;

public class DefaultFTPEventListener implements FTPEventListener {

  public void connectionStatus(FTPConnectionStatusEvent e) {
  }

  public void dirList(FTPDirListEvent e) {
  }

  public void endTransfer(FTPEndTransferEvent e) {
  }

  /**
   * Any FTP error reported here is ignored unless a subclass overrides this method.
   */
  public void error(FTPErrorEvent e) {
  }

  public void PITrail(FTPPITrailEvent e) {
  }

  public void SSLServerAuthentication(FTPSSLServerAuthenticationEvent e) {
  }

  public void SSLStatus(FTPSSLStatusEvent e) {
  }

  public void startTransfer(FTPStartTransferEvent e) {
  }

  public void transfer(FTPTransferEvent e) {
  }

}

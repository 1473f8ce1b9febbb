/*
 * Declares nine callbacks, one for each SMTP event class, and each callback receives its own event
 * object. An implementor must supply every method, because none has a default body.
 */
package teltetix;

public interface SMTPEventListener
          extends java.util.EventListener {

  public void connectionStatus(SMTPConnectionStatusEvent e);
  public void endTransfer(SMTPEndTransferEvent e);
  public void error(SMTPErrorEvent e);
  public void expand(SMTPExpandEvent e);
  public void PITrail(SMTPPITrailEvent e);
  public void SSLServerAuthentication(SMTPSSLServerAuthenticationEvent e);
  public void SSLStatus(SMTPSSLStatusEvent e);
  public void startTransfer(SMTPStartTransferEvent e);
  public void transfer(SMTPTransferEvent e);

} // end of interface

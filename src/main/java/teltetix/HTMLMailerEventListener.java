package teltetix;

import java.util.EventListener;

public interface HTMLMailerEventListener extends EventListener {

  /**
   * Fired when the status of a connection changes. 
   */
  public void connectionStatus(HTMLMailerConnectionStatusEvent e);

  /**
   * Fired when a block of file data is completely transferred. 
   */
  public void endTransfer(HTMLMailerEndTransferEvent e);

  /**
   * Information about errors during data delivery. 
   */
  public void error(HTMLMailerErrorEvent e);

  /**
   * Outputs the events/responses coming from the mail server. 
   */
  public void PITrail(HTMLMailerPITrailEvent e);

  /**
   * Fired after the server presents its certificate to the client. 
   */
  public void SSLServerAuthentication(HTMLMailerSSLServerAuthenticationEvent e);

  /**
   * This event is fired with secured connections when secure negotiation information is received. 
   */
  public void SSLStatus(HTMLMailerSSLStatusEvent e);

  /**
   * Fired when a block of file data is starting to be transferred. 
   */
  public void startTransfer(HTMLMailerStartTransferEvent e);

  /**
   * Fired as the next block of file data is transferred. 
   */
  public void transfer(HTMLMailerTransferEvent e);

}

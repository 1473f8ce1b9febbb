/*
 * Callback contract for POP activity, with one method per event type. It has no default methods,
 * so an implementer must define all ten.
 */
package teltetix;

public interface POPEventListener extends java.util.EventListener {
  // Delegated Events

  public void connectionStatus(POPConnectionStatusEvent e);

  public void endTransfer(POPEndTransferEvent e);

  public void error(POPErrorEvent e);

  public void header(POPHeaderEvent e);

  /**
   * Receives one message entry per event, carrying its number, UID and size.
   */
  public void messageList(POPMessageListEvent e);

  public void PITrail(POPPITrailEvent e);

  public void SSLServerAuthentication(POPSSLServerAuthenticationEvent e);

  public void SSLStatus(POPSSLStatusEvent e);

  public void startTransfer(POPStartTransferEvent e);

  public void transfer(POPTransferEvent e);

}

/*
 * Declares ten callbacks, one for each SMPP event class, and each callback receives its own event
 * object. An implementor must supply every method, because none has a default body.
 */
package teltetix;

public interface SMPPEventListener
          extends java.util.EventListener {

  public void connectionStatus(SMPPConnectionStatusEvent e);
  public void connected(SMPPConnectedEvent e);
  public void disconnected(SMPPDisconnectedEvent e);
  public void error(SMPPErrorEvent e);
  public void messageIn(SMPPMessageInEvent e);
  public void messageStatus(SMPPMessageStatusEvent e);
  public void PITrail(SMPPPITrailEvent e);
  public void readyToSend(SMPPReadyToSendEvent e);
  /**
   * The event passed here has a public accept field that starts false, so a handler can set it
   * before it returns.
   */
  public void SSLServerAuthentication(SMPPSSLServerAuthenticationEvent e);
  public void SSLStatus(SMPPSSLStatusEvent e);

} // end of interface

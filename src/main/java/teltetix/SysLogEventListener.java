/*
 * Declares eight callbacks, one for each SysLog event class, and each callback receives its own
 * event object. An implementor must supply every method, because none has a default body.
 */
package teltetix;

public interface SysLogEventListener
          extends java.util.EventListener {

  public void connectionStatus(SysLogConnectionStatusEvent e);
  public void connected(SysLogConnectedEvent e);
  public void disconnected(SysLogDisconnectedEvent e);
  public void error(SysLogErrorEvent e);
  public void packetIn(SysLogPacketInEvent e);
  public void SSLClientAuthentication(SysLogSSLClientAuthenticationEvent e);
  public void SSLServerAuthentication(SysLogSSLServerAuthenticationEvent e);
  public void SSLStatus(SysLogSSLStatusEvent e);

} // end of interface

/*
 * Declares one callback for each TCPServer event class; each callback receives its own event object.
 */
package teltetix;

public interface TCPServerEventListener
          extends java.util.EventListener {

  public void connected(TCPServerConnectedEvent e);
  public void connectionRequest(TCPServerConnectionRequestEvent e);
  public void dataIn(TCPServerDataInEvent e);
  public void disconnected(TCPServerDisconnectedEvent e);
  public void error(TCPServerErrorEvent e);
  public void readyToSend(TCPServerReadyToSendEvent e);
  public void SSLClientAuthentication(TCPServerSSLClientAuthenticationEvent e);
  public void SSLConnectionRequest(TCPServerSSLConnectionRequestEvent e);
  public void SSLStatus(TCPServerSSLStatusEvent e);

} // end of interface

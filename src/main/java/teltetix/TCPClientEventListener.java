/*
 * Declares eight callbacks, one for each TCP client event class, and each callback receives its
 * own event object. An implementor must supply every method, because none has a default body.
 */
package teltetix;

public interface TCPClientEventListener
          extends java.util.EventListener {

  public void connected(TCPClientConnectedEvent e);
  public void connectionStatus(TCPClientConnectionStatusEvent e);
  public void dataIn(TCPClientDataInEvent e);
  public void disconnected(TCPClientDisconnectedEvent e);
  public void error(TCPClientErrorEvent e);
  public void readyToSend(TCPClientReadyToSendEvent e);
  public void SSLServerAuthentication(TCPClientSSLServerAuthenticationEvent e);
  public void SSLStatus(TCPClientSSLStatusEvent e);

} // end of interface

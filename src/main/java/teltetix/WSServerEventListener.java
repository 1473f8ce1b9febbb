/*
 * Declares the callbacks a WSServer handler must implement, one per event kind, each taking its
 * own event object. The WSServer event classes shown here all carry a connectionId, so one
 * listener can tell many connections apart.
 */
package teltetix;

import java.util.EventListener;

/*
  Handles events for a WSServer.
*/
public interface WSServerEventListener extends EventListener {

  public void connected(WSServerConnectedEvent arg);

  public void connectionRequest(WSServerConnectionRequestEvent arg);

  public void dataIn(WSServerDataInEvent arg);

  public void disconnected(WSServerDisconnectedEvent arg);

  public void error(WSServerErrorEvent arg);

  public void log(WSServerLogEvent arg);

  public void ping(WSServerPingEvent arg);

  public void readyToSend(WSServerReadyToSendEvent arg);

  /**
   * Its event holds the encoded certificate, subject, issuer and status, plus a public accept flag
   * that starts false.
   */
  public void SSLClientAuthentication(WSServerSSLClientAuthenticationEvent arg);

  public void SSLConnectionRequest(WSServerSSLConnectionRequestEvent arg);

  public void SSLStatus(WSServerSSLStatusEvent arg);

  public void webSocketOpenRequest(WSServerWebSocketOpenRequestEvent arg);
}

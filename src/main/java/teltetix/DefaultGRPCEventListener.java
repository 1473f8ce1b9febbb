/*
 * Implements GRPCEventListener with empty callbacks. A subclass picks which connection, message,
 * transfer or status events to handle and lets the others fall through to these no-ops.
 */
package teltetix;

public class DefaultGRPCEventListener implements GRPCEventListener {

  public void connected(GRPCConnectedEvent e) {
  }

  public void connectionStatus(GRPCConnectionStatusEvent e) {
  }

  public void disconnected(GRPCDisconnectedEvent e) {
  }

  public void endTransfer(GRPCEndTransferEvent e) {
  }

  /**
   * Errors are ignored unless this is overridden.
   */
  public void error(GRPCErrorEvent e) {
  }

  public void log(GRPCLogEvent e) {
  }

  /**
   * Incoming messages are discarded unless a subclass overrides this method.
   */
  public void messageIn(GRPCMessageInEvent e) {
  }

  public void redirect(GRPCRedirectEvent e) {
  }

  public void SSLServerAuthentication(GRPCSSLServerAuthenticationEvent e) {
  }

  public void SSLStatus(GRPCSSLStatusEvent e) {
  }

  public void startTransfer(GRPCStartTransferEvent e) {
  }

  public void status(GRPCStatusEvent e) {
  }

  public void transfer(GRPCTransferEvent e) {
  }

}

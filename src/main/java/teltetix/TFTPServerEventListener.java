/*
 * Declares one callback for each TFTPServer event class; each callback receives its own event object.
 */
package teltetix;

public interface TFTPServerEventListener
          extends java.util.EventListener {

  public void connected(TFTPServerConnectedEvent e);
  public void connectionRequest(TFTPServerConnectionRequestEvent e);
  public void disconnected(TFTPServerDisconnectedEvent e);
  public void endTransfer(TFTPServerEndTransferEvent e);
  public void error(TFTPServerErrorEvent e);
  public void log(TFTPServerLogEvent e);
  public void startTransfer(TFTPServerStartTransferEvent e);
  public void transfer(TFTPServerTransferEvent e);

} // end of interface

/*
 * Declares one callback for each TFTPClient event class; each callback receives its own event object.
 */
package teltetix;

public interface TFTPClientEventListener
          extends java.util.EventListener {

  public void endTransfer(TFTPClientEndTransferEvent e);
  public void error(TFTPClientErrorEvent e);
  public void startTransfer(TFTPClientStartTransferEvent e);
  public void transfer(TFTPClientTransferEvent e);

} // end of interface

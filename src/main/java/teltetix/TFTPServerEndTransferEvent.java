/*
 * The event object passed to TFTPServerEventListener.endTransfer.
 */
package teltetix;

public class TFTPServerEndTransferEvent extends java.util.EventObject {

  TFTPServerEndTransferEvent(Object src) {
    super(src);
  }
}

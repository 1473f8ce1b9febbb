/*
 * The event object passed to TFTPClientEventListener.endTransfer.
 */
package teltetix;

public class TFTPClientEndTransferEvent extends java.util.EventObject {

  TFTPClientEndTransferEvent(Object src) {
    super(src);
  }
}

/*
 * The event object passed to TFTPClientEventListener.startTransfer.
 */
package teltetix;

public class TFTPClientStartTransferEvent extends java.util.EventObject {

  TFTPClientStartTransferEvent(Object src) {
    super(src);
  }
}

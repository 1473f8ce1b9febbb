/*
 * The event object passed to TFTPServerEventListener.startTransfer.
 */
package teltetix;

public class TFTPServerStartTransferEvent extends java.util.EventObject {

  TFTPServerStartTransferEvent(Object src) {
    super(src);
  }
}

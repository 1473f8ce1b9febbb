/*
 * The event object passed to TFTPServerEventListener.transfer.
 */
package teltetix;

public class TFTPServerTransferEvent extends java.util.EventObject {

  TFTPServerTransferEvent(Object src) {
    super(src);
  }
}

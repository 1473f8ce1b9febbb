/*
 * The event object passed to TFTPClientEventListener.transfer.
 */
package teltetix;

public class TFTPClientTransferEvent extends java.util.EventObject {

  TFTPClientTransferEvent(Object src) {
    super(src);
  }
}

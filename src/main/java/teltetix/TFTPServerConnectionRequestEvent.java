/*
 * The event object passed to TFTPServerEventListener.connectionRequest.
 */
package teltetix;

public class TFTPServerConnectionRequestEvent extends java.util.EventObject {

  TFTPServerConnectionRequestEvent(Object src) {
    super(src);
  }
}

/*
 * The event object passed to TFTPServerEventListener.disconnected.
 */
package teltetix;

public class TFTPServerDisconnectedEvent extends java.util.EventObject {

  TFTPServerDisconnectedEvent(Object src) {
    super(src);
  }
}

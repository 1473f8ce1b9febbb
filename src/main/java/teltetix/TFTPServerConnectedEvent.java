/*
 * The event object passed to TFTPServerEventListener.connected.
 */
package teltetix;

public class TFTPServerConnectedEvent extends java.util.EventObject {

  TFTPServerConnectedEvent(Object src) {
    super(src);
  }
}

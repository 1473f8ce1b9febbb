/*
 * The event object passed to WSClientEventListener.connectionStatus.
 */
package teltetix;

public class WSClientConnectionStatusEvent extends java.util.EventObject {

  WSClientConnectionStatusEvent(Object src) {
    super(src);
  }
}

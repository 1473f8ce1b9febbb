/*
 * The event object passed to WSClientEventListener.disconnected.
 */
package teltetix;

public class WSClientDisconnectedEvent extends java.util.EventObject {

  WSClientDisconnectedEvent(Object src) {
    super(src);
  }
}

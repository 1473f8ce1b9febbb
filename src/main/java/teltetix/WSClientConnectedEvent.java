/*
 * The event object passed to WSClientEventListener.connected.
 */
package teltetix;

public class WSClientConnectedEvent extends java.util.EventObject {

  WSClientConnectedEvent(Object src) {
    super(src);
  }
}

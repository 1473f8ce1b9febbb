/*
 * The event object passed to WSClientEventListener.ping.
 */
package teltetix;

public class WSClientPingEvent extends java.util.EventObject {

  WSClientPingEvent(Object src) {
    super(src);
  }
}

/*
 * The event object passed to WSClientEventListener.log.
 */
package teltetix;

public class WSClientLogEvent extends java.util.EventObject {

  WSClientLogEvent(Object src) {
    super(src);
  }
}

/*
 * The event object passed to WSClientEventListener.error.
 */
package teltetix;

public class WSClientErrorEvent extends java.util.EventObject {

  WSClientErrorEvent(Object src) {
    super(src);
  }
}

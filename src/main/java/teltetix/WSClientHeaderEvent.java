/*
 * The event object passed to WSClientEventListener.header.
 */
package teltetix;

public class WSClientHeaderEvent extends java.util.EventObject {

  WSClientHeaderEvent(Object src) {
    super(src);
  }
}

/*
 * The event object passed to UDPEventListener.error.
 */
package teltetix;

public class UDPErrorEvent extends java.util.EventObject {

  UDPErrorEvent(Object src) {
    super(src);
  }
}

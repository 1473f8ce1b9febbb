/*
 * The event object passed to WSClientEventListener.dataIn.
 */
package teltetix;

public class WSClientDataInEvent extends java.util.EventObject {

  WSClientDataInEvent(Object src) {
    super(src);
  }
}

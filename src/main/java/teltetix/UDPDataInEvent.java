/*
 * The event object passed to UDPEventListener.dataIn.
 */
package teltetix;

public class UDPDataInEvent extends java.util.EventObject {

  UDPDataInEvent(Object src) {
    super(src);
  }
}

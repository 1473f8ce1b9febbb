/*
 * The event object passed to UDPEventListener.readyToSend.
 */
package teltetix;

public class UDPReadyToSendEvent extends java.util.EventObject {

  UDPReadyToSendEvent(Object src) {
    super(src);
  }
}

/*
 * The event object passed to WSClientEventListener.readyToSend.
 */
package teltetix;

public class WSClientReadyToSendEvent extends java.util.EventObject {

  WSClientReadyToSendEvent(Object src) {
    super(src);
  }
}

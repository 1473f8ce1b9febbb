/*
 * The event object passed to TCPServerEventListener.readyToSend.
 */
package teltetix;

public class TCPServerReadyToSendEvent extends java.util.EventObject {

  TCPServerReadyToSendEvent(Object src) {
    super(src);
  }
}

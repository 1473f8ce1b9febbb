/*
 * The event object passed to TCPServerEventListener.connected.
 */
package teltetix;

public class TCPServerConnectedEvent extends java.util.EventObject {

  TCPServerConnectedEvent(Object src) {
    super(src);
  }
}

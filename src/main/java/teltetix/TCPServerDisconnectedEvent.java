/*
 * The event object passed to TCPServerEventListener.disconnected.
 */
package teltetix;

public class TCPServerDisconnectedEvent extends java.util.EventObject {

  TCPServerDisconnectedEvent(Object src) {
    super(src);
  }
}

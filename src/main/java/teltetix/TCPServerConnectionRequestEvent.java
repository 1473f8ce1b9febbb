/*
 * The event object passed to TCPServerEventListener.connectionRequest.
 */
package teltetix;

public class TCPServerConnectionRequestEvent extends java.util.EventObject {

  TCPServerConnectionRequestEvent(Object src) {
    super(src);
  }
}

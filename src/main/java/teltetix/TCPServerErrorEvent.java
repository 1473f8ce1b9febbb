/*
 * The event object passed to TCPServerEventListener.error.
 */
package teltetix;

public class TCPServerErrorEvent extends java.util.EventObject {

  TCPServerErrorEvent(Object src) {
    super(src);
  }
}

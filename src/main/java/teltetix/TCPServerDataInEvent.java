/*
 * The event object passed to TCPServerEventListener.dataIn.
 */
package teltetix;

public class TCPServerDataInEvent extends java.util.EventObject {

  TCPServerDataInEvent(Object src) {
    super(src);
  }
}

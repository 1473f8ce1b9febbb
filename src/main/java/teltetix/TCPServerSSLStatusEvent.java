/*
 * The event object passed to TCPServerEventListener.SSLStatus.
 */
package teltetix;

public class TCPServerSSLStatusEvent extends java.util.EventObject {

  TCPServerSSLStatusEvent(Object src) {
    super(src);
  }
}

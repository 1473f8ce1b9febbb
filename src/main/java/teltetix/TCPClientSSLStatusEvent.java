/*
 * The event object passed to TCPClientEventListener.SSLStatus.
 */
package teltetix;

public class TCPClientSSLStatusEvent extends java.util.EventObject {

  TCPClientSSLStatusEvent(Object src) {
    super(src);
  }
}

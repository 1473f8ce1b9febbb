/*
 * The event object passed to TCPServerEventListener.SSLConnectionRequest.
 */
package teltetix;

public class TCPServerSSLConnectionRequestEvent extends java.util.EventObject {

  TCPServerSSLConnectionRequestEvent(Object src) {
    super(src);
  }
}

/*
 * The event object passed to TCPServerEventListener.SSLClientAuthentication.
 */
package teltetix;

public class TCPServerSSLClientAuthenticationEvent extends java.util.EventObject {

  TCPServerSSLClientAuthenticationEvent(Object src) {
    super(src);
  }
}

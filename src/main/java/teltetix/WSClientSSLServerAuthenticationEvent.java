/*
 * The event object passed to WSClientEventListener.SSLServerAuthentication.
 */
package teltetix;

public class WSClientSSLServerAuthenticationEvent extends java.util.EventObject {

  WSClientSSLServerAuthenticationEvent(Object src) {
    super(src);
  }
}

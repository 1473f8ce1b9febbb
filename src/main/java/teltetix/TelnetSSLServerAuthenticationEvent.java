/*
 * The event object passed to TelnetEventListener.SSLServerAuthentication.
 */
package teltetix;

public class TelnetSSLServerAuthenticationEvent extends java.util.EventObject {

  TelnetSSLServerAuthenticationEvent(Object src) {
    super(src);
  }
}

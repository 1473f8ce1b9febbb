/*
 * The event object passed to TelnetEventListener.SSLStatus.
 */
package teltetix;

public class TelnetSSLStatusEvent extends java.util.EventObject {

  TelnetSSLStatusEvent(Object src) {
    super(src);
  }
}

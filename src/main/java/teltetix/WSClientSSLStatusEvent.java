/*
 * The event object passed to WSClientEventListener.SSLStatus.
 */
package teltetix;

public class WSClientSSLStatusEvent extends java.util.EventObject {

  WSClientSSLStatusEvent(Object src) {
    super(src);
  }
}

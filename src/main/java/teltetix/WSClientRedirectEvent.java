/*
 * The event object passed to WSClientEventListener.redirect.
 */
package teltetix;

public class WSClientRedirectEvent extends java.util.EventObject {

  WSClientRedirectEvent(Object src) {
    super(src);
  }
}

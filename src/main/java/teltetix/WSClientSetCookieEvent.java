/*
 * The event object passed to WSClientEventListener.setCookie.
 */
package teltetix;

public class WSClientSetCookieEvent extends java.util.EventObject {

  WSClientSetCookieEvent(Object src) {
    super(src);
  }
}

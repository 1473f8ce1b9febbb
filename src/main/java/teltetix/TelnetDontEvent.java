/*
 * The event object passed to TelnetEventListener.dont.
 */
package teltetix;

public class TelnetDontEvent extends java.util.EventObject {

  TelnetDontEvent(Object src) {
    super(src);
  }
}

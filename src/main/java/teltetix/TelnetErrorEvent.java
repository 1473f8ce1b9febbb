/*
 * The event object passed to TelnetEventListener.error.
 */
package teltetix;

public class TelnetErrorEvent extends java.util.EventObject {

  TelnetErrorEvent(Object src) {
    super(src);
  }
}

/*
 * The event object passed to TelnetEventListener.subOption.
 */
package teltetix;

public class TelnetSubOptionEvent extends java.util.EventObject {

  TelnetSubOptionEvent(Object src) {
    super(src);
  }
}

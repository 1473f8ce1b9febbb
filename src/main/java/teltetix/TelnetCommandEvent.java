/*
 * The event object passed to TelnetEventListener.command.
 */
package teltetix;

public class TelnetCommandEvent extends java.util.EventObject {

  TelnetCommandEvent(Object src) {
    super(src);
  }
}

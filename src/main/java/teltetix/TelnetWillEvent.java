/*
 * The event object passed to TelnetEventListener.will.
 */
package teltetix;

public class TelnetWillEvent extends java.util.EventObject {

  TelnetWillEvent(Object src) {
    super(src);
  }
}

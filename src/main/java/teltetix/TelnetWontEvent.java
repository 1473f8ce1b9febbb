/*
 * The event object passed to TelnetEventListener.wont.
 */
package teltetix;

public class TelnetWontEvent extends java.util.EventObject {

  TelnetWontEvent(Object src) {
    super(src);
  }
}

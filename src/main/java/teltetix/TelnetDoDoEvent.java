/*
 * The event object passed to TelnetEventListener.doDo.
 */
package teltetix;

public class TelnetDoDoEvent extends java.util.EventObject {

  TelnetDoDoEvent(Object src) {
    super(src);
  }
}

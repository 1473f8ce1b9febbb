/*
 * The event object passed to TelnetEventListener.dataIn.
 */
package teltetix;

public class TelnetDataInEvent extends java.util.EventObject {

  TelnetDataInEvent(Object src) {
    super(src);
  }
}

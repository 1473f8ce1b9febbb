/*
 * The event object passed to TelnetEventListener.connected.
 */
package teltetix;

public class TelnetConnectedEvent extends java.util.EventObject {

  TelnetConnectedEvent(Object src) {
    super(src);
  }
}

/*
 * The event object passed to TelnetEventListener.disconnected.
 */
package teltetix;

public class TelnetDisconnectedEvent extends java.util.EventObject {

  TelnetDisconnectedEvent(Object src) {
    super(src);
  }
}

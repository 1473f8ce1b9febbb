/*
 * The event object passed to TelnetEventListener.connectionStatus.
 */
package teltetix;

public class TelnetConnectionStatusEvent extends java.util.EventObject {

  TelnetConnectionStatusEvent(Object src) {
    super(src);
  }
}

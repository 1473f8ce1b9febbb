/*
 * The event object passed to TelnetEventListener.readyToSend.
 */
package teltetix;

public class TelnetReadyToSendEvent extends java.util.EventObject {

  TelnetReadyToSendEvent(Object src) {
    super(src);
  }
}

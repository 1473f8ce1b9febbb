/*
 * Declares one callback for each UDP event class; each callback receives its own event object.
 */
package teltetix;

public interface UDPEventListener
          extends java.util.EventListener {

  public void dataIn(UDPDataInEvent e);
  public void error(UDPErrorEvent e);
  public void readyToSend(UDPReadyToSendEvent e);

} // end of interface

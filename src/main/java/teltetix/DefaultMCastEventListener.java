/*
 * No-op MCastEventListener; subclasses override only the callbacks they need.
 */
package teltetix;

public class DefaultMCastEventListener implements MCastEventListener {

  public void dataIn(MCastDataInEvent e) {
  }

  public void error(MCastErrorEvent e) {
  }

  public void readyToSend(MCastReadyToSendEvent e) {
  }

}

/*
 * No-op RCPEventListener; subclasses override only the connection, progress or error callbacks
 * they need.
 */
package teltetix;

public class DefaultRCPEventListener implements RCPEventListener {

  public void connected(RCPConnectedEvent e) {
  }

  public void connectionStatus(RCPConnectionStatusEvent e) {
  }

  public void disconnected(RCPDisconnectedEvent e) {
  }

  public void error(RCPErrorEvent e) {
  }

  public void progress(RCPProgressEvent e) {
  }

}

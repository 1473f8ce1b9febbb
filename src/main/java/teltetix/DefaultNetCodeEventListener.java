/*
 * No-op NetCodeEventListener; error and progress events are ignored unless overridden.
 */
package teltetix;

public class DefaultNetCodeEventListener implements NetCodeEventListener {

  public void error(NetCodeErrorEvent e) {
  }

  public void progress(NetCodeProgressEvent e) {
  }

}

/*
 * No-op NetClockEventListener; its error callback ignores every error.
 */
package teltetix;

public class DefaultNetClockEventListener implements NetClockEventListener {

  public void error(NetClockErrorEvent e) {
  }

}

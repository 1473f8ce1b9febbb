/*
 * No-op MXEventListener; override error or response as needed.
 */
package teltetix;

public class DefaultMXEventListener implements MXEventListener {

  public void error(MXErrorEvent e) {
  }

  public void response(MXResponseEvent e) {
  }

}

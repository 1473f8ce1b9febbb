/*
 * Empty MIMEEventListener callbacks, so subclasses override only what they handle.
 */
package teltetix;

public class DefaultMIMEEventListener implements MIMEEventListener {

  public void error(MIMEErrorEvent e) {
  }

  public void header(MIMEHeaderEvent e) {
  }

  public void progress(MIMEProgressEvent e) {
  }

}

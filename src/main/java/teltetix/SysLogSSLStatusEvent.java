/*
 * Carries an SSL status message tagged with the remote address and port it concerns.
 */
package teltetix;

public class SysLogSSLStatusEvent extends java.util.EventObject {
  public String remoteAddress = null;
  public int remotePort = 0;
  public String message = null;

  SysLogSSLStatusEvent(Object src) {
    super(src);
  }
}

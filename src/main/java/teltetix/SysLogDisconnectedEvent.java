/*
 * Reports a disconnection together with the remote address and port, a status code and a text
 * description.
 */
package teltetix;

public class SysLogDisconnectedEvent extends java.util.EventObject {
  public String remoteAddress = null;
  public int remotePort = 0;
  public int statusCode = 0;
  public String description = null;

  SysLogDisconnectedEvent(Object src) {
    super(src);
  }
}

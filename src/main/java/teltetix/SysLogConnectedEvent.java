/*
 * Reports a connection together with the remote address and port, a status code and a description.
 */
package teltetix;

public class SysLogConnectedEvent extends java.util.EventObject {
  public String remoteAddress = null;
  public int remotePort = 0;
  public int statusCode = 0;
  public String description = null;

  SysLogConnectedEvent(Object src) {
    super(src);
  }
}

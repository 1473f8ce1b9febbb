/*
 * Describes a connection change through the event's name, a numeric status code and a description.
 */
package teltetix;

public class TCPClientConnectionStatusEvent extends java.util.EventObject {
  public String connectionEvent = null;
  public int statusCode = 0;
  public String description = null;

  TCPClientConnectionStatusEvent(Object src) {
    super(src);
  }
}

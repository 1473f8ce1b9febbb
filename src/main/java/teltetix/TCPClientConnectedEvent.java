/*
 * Reports a connection through a numeric status code and a text description.
 */
package teltetix;

public class TCPClientConnectedEvent extends java.util.EventObject {
  public int statusCode = 0;
  public String description = null;

  TCPClientConnectedEvent(Object src) {
    super(src);
  }
}

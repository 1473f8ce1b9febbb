/*
 * Reports a disconnection through a numeric status code and a text description.
 */
package teltetix;

public class SOAPDisconnectedEvent extends java.util.EventObject {
  public int statusCode = 0;
  public String description = null;

  SOAPDisconnectedEvent(Object src) {
    super(src);
  }
}

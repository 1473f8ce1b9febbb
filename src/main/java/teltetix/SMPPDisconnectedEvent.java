/*
 * Reports a disconnection through a numeric status code and a text description.
 */
package teltetix;

public class SMPPDisconnectedEvent extends java.util.EventObject {
  public int statusCode = 0;
  public String description = null;

  SMPPDisconnectedEvent(Object src) {
    super(src);
  }
}

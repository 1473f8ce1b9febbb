/*
 * Carries the status code and description reported on disconnecting.
 */
package teltetix;

public class RCPDisconnectedEvent extends java.util.EventObject {

  // Fields

  public int statusCode = 0;
  public String description = null;

  // Constructors

  RCPDisconnectedEvent(Object source) {
    super(source);
  }

}

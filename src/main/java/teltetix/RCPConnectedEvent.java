/*
 * Carries the status code and description reported on connecting.
 */
package teltetix;

public class RCPConnectedEvent extends java.util.EventObject {

  // Fields

  public int statusCode = 0;
  public String description = null;

  // Constructors

  RCPConnectedEvent(Object source) {
    super(source);
  }

}

/*
 * Carries a connection event name with its status code and description.
 */
package teltetix;

public class RCPConnectionStatusEvent extends java.util.EventObject {

  // Fields

  public String connectionEvent = null;
  public int statusCode = 0;
  public String description = null;

  // Constructors

  RCPConnectionStatusEvent(Object source) {
    super(source);
  }

}

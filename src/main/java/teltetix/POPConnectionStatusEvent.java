/*
 * Carries a connection event name with its status code and description text.
 */
package teltetix;

public class POPConnectionStatusEvent extends java.util.EventObject {

  // Fields

  public String connectionEvent = null;
  public int statusCode = 0;
  public String description = null;

  // Constructors

  POPConnectionStatusEvent(Object source) {
    super(source);
  }

}

/*
 * Carries an error code and description for listeners, defaulting to 0 and null.
 */
package teltetix;

public class POPErrorEvent extends java.util.EventObject {

  // Fields

  public int errorCode = 0;
  public String description = null;

  // Constructors

  POPErrorEvent(Object source) {
    super(source);
  }

}

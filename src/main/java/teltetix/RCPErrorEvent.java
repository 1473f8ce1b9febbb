/*
 * Carries an error code and description, defaulting to 0 and null.
 */
package teltetix;

public class RCPErrorEvent extends java.util.EventObject {

  // Fields

  public int errorCode = 0;
  public String description = null;

  // Constructors

  RCPErrorEvent(Object source) {
    super(source);
  }

}

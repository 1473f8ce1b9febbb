/*
 * Carries a protocol trail message with its direction code.
 */
package teltetix;

public class POPPITrailEvent extends java.util.EventObject {

  // Fields

  public int direction = 0;
  public String message = null;

  // Constructors

  POPPITrailEvent(Object source) {
    super(source);
  }

}

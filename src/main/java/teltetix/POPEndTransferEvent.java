/*
 * Carries the direction of a finished transfer as an int, default 0.
 */
package teltetix;

public class POPEndTransferEvent extends java.util.EventObject {

  // Fields

  public int direction = 0;

  // Constructors

  POPEndTransferEvent(Object source) {
    super(source);
  }

}

/*
 * Carries the direction of a starting transfer as an int, default 0.
 */
package teltetix;

public class POPStartTransferEvent extends java.util.EventObject {

  // Fields

  public int direction = 0;

  // Constructors

  POPStartTransferEvent(Object source) {
    super(source);
  }

}

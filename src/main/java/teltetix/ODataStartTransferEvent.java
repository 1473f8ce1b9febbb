/*
 * Carries the direction of a starting transfer as an int, default 0.
 */
package teltetix;

public class ODataStartTransferEvent extends java.util.EventObject {

  // Fields

  public int direction = 0;

  // Constructors

  ODataStartTransferEvent(Object source) {
    super(source);
  }

}

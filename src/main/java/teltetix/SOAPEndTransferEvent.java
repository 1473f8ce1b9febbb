/*
 * Marks the end of a transfer and holds a numeric direction field.
 */
package teltetix;

public class SOAPEndTransferEvent extends java.util.EventObject {
  public int direction = 0;

  SOAPEndTransferEvent(Object src) {
    super(src);
  }
}

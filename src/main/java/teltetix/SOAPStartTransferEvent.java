/*
 * Marks the start of a transfer and holds a numeric direction field.
 */
package teltetix;

public class SOAPStartTransferEvent extends java.util.EventObject {
  public int direction = 0;

  SOAPStartTransferEvent(Object src) {
    super(src);
  }
}

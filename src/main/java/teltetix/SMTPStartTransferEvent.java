/*
 * Marks the start of a transfer and holds a numeric direction field.
 */
package teltetix;

public class SMTPStartTransferEvent extends java.util.EventObject {
  public int direction = 0;

  SMTPStartTransferEvent(Object src) {
    super(src);
  }
}

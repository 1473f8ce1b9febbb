/*
 * Marks the end of a transfer and holds a numeric direction field.
 */
package teltetix;

public class SMTPEndTransferEvent extends java.util.EventObject {
  public int direction = 0;

  SMTPEndTransferEvent(Object src) {
    super(src);
  }
}

/*
 * Event object carrying only an int direction, which stays zero until assigned.
 */
package teltetix;

public class CalDAVStartTransferEvent extends java.util.EventObject {

  public int direction = 0;



  CalDAVStartTransferEvent(Object source) {
    super(source);
  }
}

package teltetix;

import java.util.EventObject;

public class CalDAVEndTransferEvent extends EventObject {

  /** 
  *  Indicates the direction of the transfer.
  */
  public int direction = 0;

  CalDAVEndTransferEvent(Object source) {
    super(source);
  }
}

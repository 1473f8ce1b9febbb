package teltetix;

import java.util.EventObject;

public class CalDAVErrorEvent extends EventObject {

  /** 
  *  The code associated with this error.
  */
  public int errorCode = 0;

  /** 
  *  A description of this error.
  */
  public String description = null;

  CalDAVErrorEvent(Object source) {
    super(source);
  }
}

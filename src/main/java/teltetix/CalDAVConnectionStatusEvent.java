package teltetix;

import java.util.EventObject;

public class CalDAVConnectionStatusEvent extends EventObject {

  /** 
  *  The name of the connection event.
  */
  public String connectionEvent = null;

  /** 
  *  An integer indicating the status of the connection event.
  */
  public int statusCode = 0;

  /** 
  *  A textual description of StatusCode.
  */
  public String description = null;

  CalDAVConnectionStatusEvent(Object source) {
    super(source);
  }
}

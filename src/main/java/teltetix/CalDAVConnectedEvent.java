package teltetix;

import java.util.EventObject;

public class CalDAVConnectedEvent extends EventObject {

  /** 
  *  Indicates the status of the connection attempt.
  */
  public int statusCode = 0;

  /** 
  *  A text description of StatusCode.
  */
  public String description = null;

  CalDAVConnectedEvent(Object source) {
    super(source);
  }
}

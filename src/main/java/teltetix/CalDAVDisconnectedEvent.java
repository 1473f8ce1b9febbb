package teltetix;

import java.util.EventObject;

public class CalDAVDisconnectedEvent extends EventObject {

  /** 
  *  Indicates the reason for the disconnection.
  */
  public int statusCode = 0;

  /** 
  *  A text description of StatusCode.
  */
  public String description = null;

  CalDAVDisconnectedEvent(Object source) {
    super(source);
  }
}

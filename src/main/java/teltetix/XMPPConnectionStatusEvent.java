package teltetix;

import java.util.EventObject;

public class XMPPConnectionStatusEvent
   extends EventObject
{
   
  /** The connection event being described.  */
  public String connectionEvent;
  
  /** An appropriate status code.  */
  public int statusCode;
  
  /** The description of the event (or the error).  */
  public String description;
  

  XMPPConnectionStatusEvent(Object source)
  {
    super(source);
    this.connectionEvent = null;
    this.statusCode = 0;
    this.description = null;
  }
}

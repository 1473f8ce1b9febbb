package teltetix;

import java.util.EventObject;

public class XMPPConnectedEvent
   extends EventObject
{
  
  /** The status code returned by the server.  */
  public int statusCode;
  
  /** The description of the error or connection acceptance message.  */
  public String description;
  
  
  XMPPConnectedEvent(Object source)
  {
    super(source);
    this.statusCode = 0;
    this.description = null;
  }
}

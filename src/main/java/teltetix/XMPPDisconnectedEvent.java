package teltetix;

import java.util.EventObject;

public class XMPPDisconnectedEvent
   extends EventObject
{
  
  /** The status code returned by the server.  */
  public int statusCode;
  
  /** The description of the error or the connection rejection message.  */
  public String description;
  

  XMPPDisconnectedEvent(Object source)
  {
    super(source);
    this.statusCode = 0;
    this.description = null;
  }
}

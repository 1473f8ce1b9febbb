package teltetix;

import java.util.EventObject;

public class XMPPErrorEvent
   extends EventObject
{
  /** The error code returned.  */
  public int errorCode;
  
  /** The description of the error.  */
  public String description;
  

  XMPPErrorEvent(Object source)
  {
    super(source);
    this.errorCode = 0;
    this.description = null;
  }
}

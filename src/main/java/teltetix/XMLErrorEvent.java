package teltetix;

import java.util.EventObject;

public class XMLErrorEvent
   extends EventObject
{
  /** The XML Fatal Error code */
  public int errorCode;
  
  /** The description of the fatal error.  */
  public String description;
  

  XMLErrorEvent(Object source)
  {
      super(source);
      this.errorCode = 0;
      this.description = null;
  }
}

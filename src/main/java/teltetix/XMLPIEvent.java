package teltetix;

import java.util.EventObject;

public class XMLPIEvent
   extends EventObject
{
   
  /** A string containing the name following <?.  */
  public String text;
  

  XMLPIEvent(Object source)
  {
      super(source);
      this.text = null;
  }
}

package teltetix;

import java.util.EventObject;

public class XMLXMLEvent
      extends EventObject
{   
  /** A string containing the content of the xml element.  */
  public String text;


  XMLXMLEvent(Object source)
  {
      super(source);
      this.text = null;
  }
}

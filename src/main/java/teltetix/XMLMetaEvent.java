package teltetix;

import java.util.EventObject;

public class XMLMetaEvent
  extends EventObject
{  
  /** The content of the processing meta element (<? ?>).  */
  public String text;
  

  XMLMetaEvent(Object source)
  {
      super(source);
      this.text = null;
  }
}

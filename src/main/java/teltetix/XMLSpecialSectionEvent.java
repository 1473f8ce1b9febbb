package teltetix;

import java.util.EventObject;

public class XMLSpecialSectionEvent
  extends EventObject
{  
  /** The identifier for the special section.  */
  public String sectionId;
  
  /** A string containing the content of the special section.  */
  public String text;
  

  XMLSpecialSectionEvent(Object source)
  {
      super(source);
      this.sectionId = null;
      this.text = null;
  }
}

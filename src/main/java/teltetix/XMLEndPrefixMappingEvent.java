package teltetix;

import java.util.EventObject;

public class XMLEndPrefixMappingEvent
   extends EventObject
{
  
  /** Specifies the namespace prefix being redeclared as described  within the startPrefixMapping call.  */
  public String prefix;
  

  XMLEndPrefixMappingEvent(Object source)
  {
     super(source);
     this.prefix = null;
  }
}

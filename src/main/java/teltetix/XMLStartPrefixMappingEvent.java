package teltetix;

import java.util.EventObject;

public class XMLStartPrefixMappingEvent
   extends EventObject
{
   
  /** The prefix being mapped to the URI.  */
  public String prefix;
  
  /** The URI associated with the prefix.  */
  public String URI;
  

  XMLStartPrefixMappingEvent(Object source)
  {
      super(source);
      this.prefix = null;
      this.URI = null;
  }
}

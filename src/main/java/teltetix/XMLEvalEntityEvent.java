package teltetix;

import java.util.EventObject;

public class XMLEvalEntityEvent
  extends EventObject
{  
  /** Specifies the name of the entity. */
  public String entity;
  
  /** Set this to the entity value. */
  public String value;
  

  XMLEvalEntityEvent(Object source)
  {
    super(source);
    this.entity = null;
    this.value = null;
  }
}

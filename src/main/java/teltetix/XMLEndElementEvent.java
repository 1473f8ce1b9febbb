package teltetix;

import java.util.EventObject;

public class XMLEndElementEvent
    extends EventObject
{   
  /** The namespace of the element.  */
  public String namespace;
  
  /** The local (unprefixed) name of the element.  */
  public String element;
  
  /** The qualified name of the element.  */
  public String QName;
  
  /** This parameter describes the type of element.
  True if this is an empty element (e.g. <input ... />).
  False if this is not an empty element. */
  public boolean isEmpty;
  

  XMLEndElementEvent(Object source)
  {
      super(source);
      this.namespace = null;
      this.element = null;
      this.QName = null;
      this.isEmpty = false;
  }
}

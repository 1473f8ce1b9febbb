package teltetix;

import java.util.EventObject;

public class RESTStartElementEvent extends EventObject {

  RESTStartElementEvent(Object source) {
    super(source);
  }
  
  /**
   * The namespace URI for the current element.
   */
  public String namespace = null;

  /**
   * The local name for the current element.
   */
  public String element = null;

  /**
   * The qualified name for the current element.
   */
  public String QName = null;

  /**
   * Indicates whether the current XML element is empty.
   */
  public boolean isEmpty = false;

}

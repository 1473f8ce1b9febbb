package teltetix;

import java.util.EventObject;

public class RESTMetaEvent extends EventObject {

  RESTMetaEvent(Object source) {
    super(source);
  }
  
  /**
   * The Meta information being returned.
   */
  public String text = null;

}

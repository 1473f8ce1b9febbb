package teltetix;

import java.util.EventObject;

public class RESTHeaderEvent extends EventObject {

  RESTHeaderEvent(Object source) {
    super(source);
  }
  
  /**
   * The header field.
   */
  public String field = null;

  /**
   * The value of this instance of the header field.
   */
  public String value = null;

}

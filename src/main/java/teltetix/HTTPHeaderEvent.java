package teltetix;

import java.util.EventObject;

public class HTTPHeaderEvent extends EventObject {

  /* Fields */
  
  /* field The name of the field that was received. */
  public String field;
  
  /* value The text of the value that was received. */
  public String value;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTTPHeaderEvent(Object src) {
    super(src);

    field = null;
    value = null;
  }
}

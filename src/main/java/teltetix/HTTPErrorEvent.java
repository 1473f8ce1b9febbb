package teltetix;

import java.util.EventObject;

public class HTTPErrorEvent extends EventObject {

  /* Fields */
  
  /* errorCode Error code */
  public int errorCode;
  
  /* description Error description. */
  public String description;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTTPErrorEvent(Object src) {
    super(src);

    errorCode = 0;
    description = null;
  }
}

package teltetix;

import java.util.EventObject;

public class HTTPConnectedEvent extends EventObject {

  /* Fields */
  
  /* statusCode Indicates the success or failure of the connection. */
  public int statusCode;
  
  /* description A text description of the status code. */
  public String description;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTTPConnectedEvent(Object src) {
    super(src);

    statusCode = 0;
    description = null;
  }
}

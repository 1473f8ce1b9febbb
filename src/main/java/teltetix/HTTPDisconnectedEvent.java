package teltetix;

import java.util.EventObject;

public class HTTPDisconnectedEvent extends EventObject {

  /* Fields */
  
  /* statusCode The value of this parameter corresponds to whether the connection succeeded 
or failed. */
  public int statusCode;

  /* description A description of the status code. */
  public String description;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTTPDisconnectedEvent(Object src) {
    super(src);

    statusCode = 0;
    description = null;
  }
}

package teltetix;

import java.util.EventObject;

public class HTTPStatusEvent extends EventObject {

  /* Fields */
  
  /* HTTPVersion Status Line HTTP version. */
  public String HTTPVersion;
  
  /* statusCode Status Line status code. */
  public int statusCode;
  
  /* description Status Line description. */
  public String description;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTTPStatusEvent(Object src) {
    super(src);

    HTTPVersion = null;
    statusCode = 0;
    description = null;
  }
}

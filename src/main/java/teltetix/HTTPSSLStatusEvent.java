package teltetix;

import java.util.EventObject;

public class HTTPSSLStatusEvent extends EventObject {

  /* Fields */
  
  /* message Holds the SSL status message. */
  public String message;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTTPSSLStatusEvent(Object src) {
    super(src);

    message = null;
  }
}

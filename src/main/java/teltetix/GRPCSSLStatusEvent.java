package teltetix;

import java.util.EventObject;

public class GRPCSSLStatusEvent extends EventObject {

  /* Fields */
  
  /* message Holds the SSL status message. */
  public String message;

  /**
   * Constructor for internal use.
   * @param src
   */
  GRPCSSLStatusEvent(Object src) {
    super(src);

    message = null;
  }
}

package teltetix;

import java.util.EventObject;

public class HTMLMailerSSLStatusEvent extends EventObject {

  /* Fields */
  
  /* message Holds the SSL status message. */
  public String message;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTMLMailerSSLStatusEvent(Object src) {
    super(src);

    message = null;
  }
}

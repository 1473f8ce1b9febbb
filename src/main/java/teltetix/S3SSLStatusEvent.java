package teltetix;

import java.util.EventObject;

public class S3SSLStatusEvent extends EventObject {

  S3SSLStatusEvent(Object source) {
    super(source);
    message = null;
  }

  /**
   * The status message from the SSL/TLS layer.
   */
  public String message;
}

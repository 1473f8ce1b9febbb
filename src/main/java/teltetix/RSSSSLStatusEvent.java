package teltetix;

import java.util.EventObject;

public class RSSSSLStatusEvent extends EventObject {

  RSSSSLStatusEvent(Object source) {
    super(source);
    message = null;
  }

  /**
   * The status message from the SSL/TLS layer.
   */
  public String message;
}

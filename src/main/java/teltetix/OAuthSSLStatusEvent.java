package teltetix;

import java.util.EventObject;

/**
 * Fired on SSL connection status updates.
 */
public class OAuthSSLStatusEvent extends EventObject {
  public String message = null;


  OAuthSSLStatusEvent(Object source) {
    super(source);
  }

}

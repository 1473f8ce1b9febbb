package teltetix;

import java.util.EventObject;

/**
 * Fired to indicate changes in the connection status.
 */
public class OAuthConnectionStatusEvent extends EventObject {
  public String connectionEvent = null;
  public int statusCode = 0;
  public String description = null;


  OAuthConnectionStatusEvent(Object source) {
    super(source);
  }

}

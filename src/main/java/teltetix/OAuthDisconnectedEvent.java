package teltetix;

import java.util.EventObject;

/**
 * Fired when a connection is closed.
 */
public class OAuthDisconnectedEvent extends EventObject {
  public int statusCode = 0;
  public String description = null;


  OAuthDisconnectedEvent(Object source) {
    super(source);
  }

}

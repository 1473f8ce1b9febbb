package teltetix;

import java.util.EventObject;

/**
 * Fired after a connection completes (or fails).
 */
public class OAuthConnectedEvent extends EventObject {
  public int statusCode = 0;
  public String description = null;


  OAuthConnectedEvent(Object source) {
    super(source);
  }

}

package teltetix;

import java.util.EventObject;

/**
 * Fired whenever the server returns a status line.
 */
public class OAuthStatusEvent extends EventObject {
  public String HTTPVersion = null;
  public int statusCode = 0;
  public String description = null;


  OAuthStatusEvent(Object source) {
    super(source);
  }

}

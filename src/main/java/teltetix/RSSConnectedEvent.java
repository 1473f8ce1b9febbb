package teltetix;

import java.util.EventObject;

public class RSSConnectedEvent extends EventObject {

  RSSConnectedEvent(Object source) {
    super(source);
  }
  
  /**
   * The status code returned by the server (if any) for establishment of a secure connection.
   */
  public int statusCode = 0;

  /**
   * The description (if any) corresponding to StatusCode.
   */
  public String description = null;

}

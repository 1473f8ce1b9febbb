package teltetix;

import java.util.EventObject;

public class RSSConnectionStatusEvent extends EventObject {

  RSSConnectionStatusEvent(Object source) {
    super(source);
  }
  
  /**
   * The connection event: CONNECTED, DISCONNECTED, etc.
   */
  public String connectionEvent = null;

  /**
   * Contains a status code (if any).
   */
  public int statusCode = 0;

  /**
   * Contains a text description of the status code, when applicable.
   */
  public String description = null;

}

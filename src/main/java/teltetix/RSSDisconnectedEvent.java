/*
 * Reports an RSS disconnection with a status code (default 0) and a description (default null).
 */
package teltetix;

import java.util.EventObject;

public class RSSDisconnectedEvent extends EventObject {

  RSSDisconnectedEvent(Object source) {
    super(source);
  }
  
  public int statusCode = 0;

  public String description = null;

}

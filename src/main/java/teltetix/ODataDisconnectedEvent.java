package teltetix;

import java.util.EventObject;

/**
 * Fired when a connection is closed.
 */
public class ODataDisconnectedEvent extends EventObject {
  public int statusCode = 0;
  public String description = null;


  ODataDisconnectedEvent(Object source) {
    super(source);
  }

}

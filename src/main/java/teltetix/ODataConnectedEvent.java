package teltetix;

import java.util.EventObject;

/**
 * Fired after a connection completes (or fails).
 */
public class ODataConnectedEvent extends EventObject {
  public int statusCode = 0;
  public String description = null;


  ODataConnectedEvent(Object source) {
    super(source);
  }

}

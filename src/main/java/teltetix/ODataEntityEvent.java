package teltetix;

import java.util.EventObject;

/**
 * Fired for each entity that comes in.
 */
public class ODataEntityEvent extends EventObject {
  public String name = null;


  ODataEntityEvent(Object source) {
    super(source);
  }

}

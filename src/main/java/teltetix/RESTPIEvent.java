package teltetix;

import java.util.EventObject;

public class RESTPIEvent extends EventObject {

  RESTPIEvent(Object source) {
    super(source);
  }
  
  /**
   * The PI information being returned.
   */
  public String text = null;

}

package teltetix;

import java.util.EventObject;

/**
 * This event is fired when errors occur.
 */
public class NetClockErrorEvent extends EventObject {
  public int errorCode = 0;
  public String description = null;


  NetClockErrorEvent(Object source) {
    super(source);
  }

}

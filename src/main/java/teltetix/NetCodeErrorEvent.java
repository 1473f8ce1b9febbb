package teltetix;

import java.util.EventObject;

/**
 * This event is fired when errors occur.
 */
public class NetCodeErrorEvent extends EventObject {
  public int errorCode = 0;
  public String description = null;


  NetCodeErrorEvent(Object source) {
    super(source);
  }

}

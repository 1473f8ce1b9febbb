package teltetix;

import java.util.EventObject;

/*
 Fired when the status of the connection changes.
*/
public class WebFormConnectionStatusEvent
    extends EventObject
{
  public String connectionEvent = null;

  public int statusCode = 0;

  public String description = null;

  WebFormConnectionStatusEvent(Object source) {
    super(source);
  }

}

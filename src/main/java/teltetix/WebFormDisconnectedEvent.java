package teltetix;

import java.util.EventObject;

/*
 Fired immediately after a connection terminates.
*/
public class WebFormDisconnectedEvent
    extends EventObject
{
  public int statusCode = 0;

  public String description = null;

  WebFormDisconnectedEvent(Object source) {
    super(source);
  }

}

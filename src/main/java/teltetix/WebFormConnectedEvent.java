package teltetix;

import java.util.EventObject;

/*
 Fired immediately after a connection completes.
*/
public class WebFormConnectedEvent
    extends EventObject
{
  public int statusCode = 0;

  public String description = null;

  WebFormConnectedEvent(Object source) {
    super(source);
  }

}

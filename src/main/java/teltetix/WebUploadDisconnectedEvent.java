package teltetix;

import java.util.EventObject;

/*
 Fired immediately after a connection terminates.
*/
public class WebUploadDisconnectedEvent
    extends EventObject
{
  public int statusCode = 0;

  public String description = null;

  WebUploadDisconnectedEvent(Object source) {
    super(source);
  }

}

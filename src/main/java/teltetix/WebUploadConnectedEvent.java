package teltetix;

import java.util.EventObject;

/*
 Fired immediately after a connection completes.
*/
public class WebUploadConnectedEvent
    extends EventObject
{
  public int statusCode = 0;

  public String description = null;

  WebUploadConnectedEvent(Object source) {
    super(source);
  }

}

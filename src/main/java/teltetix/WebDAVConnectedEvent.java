package teltetix;

import java.util.EventObject;

/*
 Fired immediately after a connection completes.
*/
public class WebDAVConnectedEvent
    extends EventObject
{
  public int statusCode = 0;

  public String description = null;

  WebDAVConnectedEvent(Object source) {
    super(source);
  }

}

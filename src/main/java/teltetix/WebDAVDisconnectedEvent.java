package teltetix;

import java.util.EventObject;

/*
 Fired immediately after a connection terminates.
*/
public class WebDAVDisconnectedEvent
    extends EventObject
{
  public int statusCode = 0;

  public String description = null;

  WebDAVDisconnectedEvent(Object source) {
    super(source);
  }

}

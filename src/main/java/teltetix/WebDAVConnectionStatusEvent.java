package teltetix;

import java.util.EventObject;

/*
 Fired when the status of the connection changes.
*/
public class WebDAVConnectionStatusEvent
    extends EventObject
{
  public String connectionEvent = null;

  public int statusCode = 0;

  public String description = null;

  WebDAVConnectionStatusEvent(Object source) {
    super(source);
  }

}

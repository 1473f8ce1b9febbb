package teltetix;

import java.util.EventObject;

/*
 Returns the status line of a response.
*/
public class WebDAVStatusEvent
    extends EventObject
{
  public String HTTPVersion = null;

  public int statusCode = 0;

  public String description = null;

  WebDAVStatusEvent(Object source) {
    super(source);
  }

}

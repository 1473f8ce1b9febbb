package teltetix;

import java.util.EventObject;

/*
 Fired when the server redirects the client to another location.
*/
public class WebDAVRedirectEvent
    extends EventObject
{
  public String location = null;

  public boolean accept = false;

  WebDAVRedirectEvent(Object source) {
    super(source);
  }

}

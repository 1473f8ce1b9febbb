package teltetix;

import java.util.EventObject;

/*
 Fired when the server redirects the client to another location.
*/
public class WebFormRedirectEvent
    extends EventObject
{
  public String location = null;

  public boolean accept = false;

  WebFormRedirectEvent(Object source) {
    super(source);
  }

}

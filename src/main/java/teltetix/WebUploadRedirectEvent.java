package teltetix;

import java.util.EventObject;

/*
 Fired when the server redirects the client to another location.
*/
public class WebUploadRedirectEvent
    extends EventObject
{
  public String location = null;

  public boolean accept = false;

  WebUploadRedirectEvent(Object source) {
    super(source);
  }

}

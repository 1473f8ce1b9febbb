package teltetix;

import java.util.EventObject;

/*
 Shows the progress of the secure connection.
*/
public class WebDAVSSLStatusEvent
    extends EventObject
{
  public String message = null;

  WebDAVSSLStatusEvent(Object source) {
    super(source);
  }

}

package teltetix;

import java.util.EventObject;

/*
 Shows the progress of the secure connection.
*/
public class WebUploadSSLStatusEvent
    extends EventObject
{
  public String message = null;

  WebUploadSSLStatusEvent(Object source) {
    super(source);
  }

}

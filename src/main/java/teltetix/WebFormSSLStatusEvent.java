package teltetix;

import java.util.EventObject;

/*
 Shows the progress of the secure connection.
*/
public class WebFormSSLStatusEvent
    extends EventObject
{
  public String message = null;

  WebFormSSLStatusEvent(Object source) {
    super(source);
  }

}

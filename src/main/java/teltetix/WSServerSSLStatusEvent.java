package teltetix;

import java.util.EventObject;

/*
 Shows the progress of the secure connection.
*/
public class WSServerSSLStatusEvent
    extends EventObject
{
  public String connectionId = null;

  public String message = null;

  WSServerSSLStatusEvent(Object source) {
    super(source);
  }

}

package teltetix;

import java.util.EventObject;

/*
 Information about errors on a connection.
*/
public class WSServerErrorEvent
    extends EventObject
{
  public String connectionId = null;

  public int errorCode = 0;

  public String description = null;

  WSServerErrorEvent(Object source) {
    super(source);
  }

}

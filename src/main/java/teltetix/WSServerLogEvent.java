package teltetix;

import java.util.EventObject;

/*
 Information about the progress of the connection.
*/
public class WSServerLogEvent
    extends EventObject
{
  public String connectionId = null;

  public int logLevel = 0;

  public String message = null;

  public String logType = null;

  WSServerLogEvent(Object source) {
    super(source);
  }

}

package teltetix;

import java.util.EventObject;

/*
 Information about the progress of the connection.
*/
public class WebFormLogEvent
    extends EventObject
{
  public int logLevel = 0;

  public String message = null;

  public String logType = null;

  WebFormLogEvent(Object source) {
    super(source);
  }

}

package teltetix;

import java.util.EventObject;

/*
 Information about the progress of the connection.
*/
public class WebDAVLogEvent
    extends EventObject
{
  public int logLevel = 0;

  public String message = null;

  public String logType = null;

  WebDAVLogEvent(Object source) {
    super(source);
  }

}

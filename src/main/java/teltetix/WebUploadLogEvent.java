package teltetix;

import java.util.EventObject;

/*
 Information about the progress of the connection.
*/
public class WebUploadLogEvent
    extends EventObject
{
  public int logLevel = 0;

  public String message = null;

  public String logType = null;

  WebUploadLogEvent(Object source) {
    super(source);
  }

}

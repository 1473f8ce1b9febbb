package teltetix;

import java.util.EventObject;

/**
 * Fired once for each log message.
 */
public class OAuthLogEvent extends EventObject {
  public int logLevel = 0;
  public String message = null;
  public String logType = null;


  OAuthLogEvent(Object source) {
    super(source);
  }

}

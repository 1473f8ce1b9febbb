package teltetix;

import java.util.EventObject;

public class RSSLogEvent extends EventObject {

  RSSLogEvent(Object source) {
    super(source);
    logLevel = 0;
    message = null;
    logType = null;
  }

  /**
   * A value indicating the severity level of the message.
   */
  public int logLevel;

  /**
   * The actual logging message.
   */
  public String message;

  /**
   * Indicates the type of the log message.
   */
  public String logType;
}

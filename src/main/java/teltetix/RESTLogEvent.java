package teltetix;

import java.util.EventObject;

public class RESTLogEvent extends EventObject {

  RESTLogEvent(Object source) {
    super(source);
  }
  
  /**
   * The level of the logged event.
   */
  public int logLevel = 0;

  /**
   * The generated log message.
   */
  public String message = null;

  /**
   * The type of log entry.
   */
  public String logType = null;

}

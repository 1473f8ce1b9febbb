package teltetix;

import java.util.EventObject;

public class HTTPLogEvent extends EventObject {

  /* Fields */
  
  /* logLevel level of the message logged. */
  public int logLevel;
  
  /* message the contents of the log statement. */
  public String message;
  
  /* logType A description of the type of message logged. */
  public String logType;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTTPLogEvent(Object src) {
    super(src);

    logLevel = 0;
    message = null;
    logType = null;
  }
}

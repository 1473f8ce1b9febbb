/*
 * Event object carrying an int log level, a log type and a message text.
 */
package teltetix;

public class CalDAVLogEvent extends java.util.EventObject {

  public int logLevel = 0;
  public String message = null;
  public String logType = null;



  CalDAVLogEvent(Object source) {
    super(source);
  }
}

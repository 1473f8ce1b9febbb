/*
 * Carries a log entry: a numeric level, the message text and a log type string.
 */
package teltetix;

public class SOAPLogEvent extends java.util.EventObject {
  public int logLevel = 0;
  public String message = null;
  public String logType = null;

  SOAPLogEvent(Object src) {
    super(src);
  }
}

/*
 * Carries a log message with its integer level and type text, which default to 0 and null.
 */
package teltetix;

public class ODataLogEvent extends java.util.EventObject {

  // Fields

  public int logLevel = 0;
  public String message = null;
  public String logType = null;

  // Constructors

  ODataLogEvent(Object source) {
    super(source);
  }

}

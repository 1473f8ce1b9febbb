/*
 * Carries one protocol trail entry as a numeric direction and a text message.
 */
package teltetix;

public class SMTPPITrailEvent extends java.util.EventObject {
  public int direction = 0;
  public String message = null;

  SMTPPITrailEvent(Object src) {
    super(src);
  }
}

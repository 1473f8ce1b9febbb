/*
 * Reports an error as a numeric code plus a text description.
 */
package teltetix;

public class SMTPErrorEvent extends java.util.EventObject {
  public int errorCode = 0;
  public String description = null;

  SMTPErrorEvent(Object src) {
    super(src);
  }
}

/*
 * Carries one SSL status message string, which is null until it is set.
 */
package teltetix;

public class SMTPSSLStatusEvent extends java.util.EventObject {
  public String message = null;

  SMTPSSLStatusEvent(Object src) {
    super(src);
  }
}

/*
 * Carries a single address string, which stays null until it is set.
 */
package teltetix;

public class SMTPExpandEvent extends java.util.EventObject {
  public String address = null;

  SMTPExpandEvent(Object src) {
    super(src);
  }
}

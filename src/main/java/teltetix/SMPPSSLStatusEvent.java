/*
 * Carries one SSL status message string, which is null until it is set.
 */
package teltetix;

public class SMPPSSLStatusEvent extends java.util.EventObject {
  public String message = null;

  SMPPSSLStatusEvent(Object src) {
    super(src);
  }
}

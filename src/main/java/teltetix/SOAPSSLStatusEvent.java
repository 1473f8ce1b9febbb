/*
 * Carries one SSL status message string, which is null until it is set.
 */
package teltetix;

public class SOAPSSLStatusEvent extends java.util.EventObject {
  public String message = null;

  SOAPSSLStatusEvent(Object src) {
    super(src);
  }
}

/*
 * Carries one SSL status message, null until set.
 */
package teltetix;

public class POPSSLStatusEvent extends java.util.EventObject {

  // Fields

  public String message = null;

  // Constructors

  POPSSLStatusEvent(Object source) {
    super(source);
  }

}

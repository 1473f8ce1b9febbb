/*
 * Carries a single SSL status message, null until assigned.
 */
package teltetix;

public class ODataSSLStatusEvent extends java.util.EventObject {

  // Fields

  public String message = null;

  // Constructors

  ODataSSLStatusEvent(Object source) {
    super(source);
  }

}

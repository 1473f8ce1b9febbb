/*
 * Carries an error code and description to listeners; they stay 0 and null until code in this
 * package sets them.
 */
package teltetix;

public class ODataErrorEvent extends java.util.EventObject {

  // Fields

  public int errorCode = 0;
  public String description = null;

  // Constructors

  ODataErrorEvent(Object source) {
    super(source);
  }

}

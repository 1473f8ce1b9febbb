/*
 * Carries one header as a field name and value pair; both are null until set.
 */
package teltetix;

public class ODataHeaderEvent extends java.util.EventObject {

  // Fields

  public String field = null;
  public String value = null;

  // Constructors

  ODataHeaderEvent(Object source) {
    super(source);
  }

}

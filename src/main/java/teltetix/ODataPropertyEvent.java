/*
 * Describes one property by name, type name and nullability, defaulting to null, null and false.
 */
package teltetix;

public class ODataPropertyEvent extends java.util.EventObject {

  // Fields

  public String name = null;
  public String typeName = null;
  public boolean nullable = false;

  // Constructors

  ODataPropertyEvent(Object source) {
    super(source);
  }

}

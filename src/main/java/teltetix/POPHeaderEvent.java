/*
 * Carries one header as a field and value pair, both null until assigned.
 */
package teltetix;

public class POPHeaderEvent extends java.util.EventObject {

  // Fields

  public String field = null;
  public String value = null;

  // Constructors

  POPHeaderEvent(Object source) {
    super(source);
  }

}

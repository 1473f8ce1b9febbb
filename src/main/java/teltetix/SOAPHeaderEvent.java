/*
 * Carries one header field name and its value, both of which are null until set.
 */
package teltetix;

public class SOAPHeaderEvent extends java.util.EventObject {
  public String field = null;
  public String value = null;

  SOAPHeaderEvent(Object src) {
    super(src);
  }
}

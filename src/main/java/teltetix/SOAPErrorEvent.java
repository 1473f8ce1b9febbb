/*
 * Reports an error as a numeric code plus a text description.
 */
package teltetix;

public class SOAPErrorEvent extends java.util.EventObject {
  public int errorCode = 0;
  public String description = null;

  SOAPErrorEvent(Object src) {
    super(src);
  }
}

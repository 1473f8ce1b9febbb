/*
 * Reports an error as a numeric code plus a text description.
 */
package teltetix;

public class SMPPErrorEvent extends java.util.EventObject {
  public int errorCode = 0;
  public String description = null;

  SMPPErrorEvent(Object src) {
    super(src);
  }
}

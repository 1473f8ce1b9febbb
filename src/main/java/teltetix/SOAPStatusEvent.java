/*
 * Carries an HTTP version string, a numeric status code and a description.
 */
package teltetix;

public class SOAPStatusEvent extends java.util.EventObject {
  public String HTTPVersion = null;
  public int statusCode = 0;
  public String description = null;

  SOAPStatusEvent(Object src) {
    super(src);
  }
}

/*
 * Carries a redirect location and a public accept flag that starts false.
 */
package teltetix;

public class SOAPRedirectEvent extends java.util.EventObject {
  public String location = null;
  public boolean accept = false;

  SOAPRedirectEvent(Object src) {
    super(src);
  }
}

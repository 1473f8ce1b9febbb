/*
 * Carries one cookie's name, value, expiry, domain and path strings, plus a secure flag that
 * starts false.
 */
package teltetix;

public class SOAPSetCookieEvent extends java.util.EventObject {
  public String name = null;
  public String value = null;
  public String expires = null;
  public String domain = null;
  public String path = null;
  public boolean secure = false;

  SOAPSetCookieEvent(Object src) {
    super(src);
  }
}

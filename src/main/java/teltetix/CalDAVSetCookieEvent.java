/*
 * Event object carrying one cookie's name, value, expiry, domain and path strings, plus a secure
 * flag that starts false.
 */
package teltetix;

public class CalDAVSetCookieEvent extends java.util.EventObject {

  public String name = null;
  public String value = null;
  public String expires = null;
  public String domain = null;
  public String path = null;
  public boolean secure = false;



  CalDAVSetCookieEvent(Object source) {
    super(source);
  }
}

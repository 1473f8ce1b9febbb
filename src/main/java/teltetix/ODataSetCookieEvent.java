/*
 * Describes one cookie by name, value, expiry, domain and path, plus a secure flag that defaults
 * to false.
 */
package teltetix;

public class ODataSetCookieEvent extends java.util.EventObject {

  // Fields

  public String name = null;
  public String value = null;
  public String expires = null;
  public String domain = null;
  public String path = null;
  public boolean secure = false;

  // Constructors

  ODataSetCookieEvent(Object source) {
    super(source);
  }

}

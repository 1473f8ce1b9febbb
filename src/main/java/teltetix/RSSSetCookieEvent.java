package teltetix;

import java.util.EventObject;

public class RSSSetCookieEvent extends EventObject {

  RSSSetCookieEvent(Object source) {
    super(source);
    name = null;
    value = null;
    expires = null;
    domain = null;
    path = null;
    secure = false;
  }

  /**
   * The name of the cookie.
   */
  public String name;

  /**
   * The value of the cookie.
   */
  public String value;

  /**
   * The date at which the cookie expires.
   */
  public String expires;

  /**
   * The domain of the resource to which the cookie belongs.
   */
  public String domain;

  /**
   * The path of the resource to which the cookie belongs.
   */
  public String path;

  /**
   * If true, the cookie is secure.
   */
  public boolean secure;
}

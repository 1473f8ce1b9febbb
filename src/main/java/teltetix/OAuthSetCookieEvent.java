package teltetix;

import java.util.EventObject;

/**
 * Fired for every cookie set by the server.
 */
public class OAuthSetCookieEvent extends EventObject {
  public String name = null;
  public String value = null;
  public String expires = null;
  public String domain = null;
  public String path = null;
  public boolean secure = false;


  OAuthSetCookieEvent(Object source) {
    super(source);
  }

}

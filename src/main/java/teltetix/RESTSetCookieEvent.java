/*
 * Carries the parts of one cookie as public strings, plus a secure flag starting false.
 */
package teltetix;

import java.util.EventObject;

public class RESTSetCookieEvent extends EventObject {

  RESTSetCookieEvent(Object source) {
    super(source);
  }
  
  public String name = null;

  public String value = null;

  public String expires = null;

  public String domain = null;

  public String path = null;

  public boolean secure = false;

}

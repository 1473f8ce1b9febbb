package teltetix;

import java.util.EventObject;

public class HTTPSetCookieEvent extends EventObject {

  /* Fields */
  
  /* name The name of the cookie. */
  public String name;
  
  /* value The value of the cookie. */
  public String value;
  
  /* expires The expiration date of the cookie. */
  public String expires;
  
  /* domain The domain for which this cookie is valid. */
  public String domain;
  
  /* path The path for which this cookie is valid. */
  public String path;
  
  /* secure Whether this cookie is valid for secure communication only. */
  public boolean secure;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTTPSetCookieEvent(Object src) {
    super(src);

    name = null;
    value = null;
    expires = null;
    domain = null;
    path = null;
    secure = false;
  }
}

package teltetix;

import java.util.EventObject;

/*
 Fired when the set-cookie response header is encountered.
*/
public class WebUploadSetCookieEvent
    extends EventObject
{
  public String name = null;

  public String value = null;

  public String expires = null;

  public String domain = null;

  public String path = null;

  public boolean secure = false;

  WebUploadSetCookieEvent(Object source) {
    super(source);
  }

}

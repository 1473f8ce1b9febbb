package teltetix;

import java.util.EventObject;

/*
 Fired every time a header line comes in.
*/
public class WebDAVHeaderEvent
    extends EventObject
{
  public String field = null;

  public String value = null;

  WebDAVHeaderEvent(Object source) {
    super(source);
  }

}

package teltetix;

import java.util.EventObject;

/*
 Information about errors during the WebDAV connection.
*/
public class WebDAVErrorEvent
    extends EventObject
{
  public int errorCode = 0;

  public String description = null;

  WebDAVErrorEvent(Object source) {
    super(source);
  }

}

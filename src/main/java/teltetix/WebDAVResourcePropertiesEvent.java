package teltetix;

import java.util.EventObject;

/*
 Fired when a server responds with resource properties.
*/
public class WebDAVResourcePropertiesEvent
    extends EventObject
{
  public String resourceURI = null;

  public String resourceProperties = null;

  WebDAVResourcePropertiesEvent(Object source) {
    super(source);
  }

}

package teltetix;

import java.util.EventObject;

/*
 Fired every time a header line comes in.
*/
public class WebUploadHeaderEvent
    extends EventObject
{
  public String field = null;

  public String value = null;

  WebUploadHeaderEvent(Object source) {
    super(source);
  }

}

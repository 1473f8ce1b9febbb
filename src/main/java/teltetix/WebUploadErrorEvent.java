package teltetix;

import java.util.EventObject;

/*
 Information about errors during data delivery.
*/
public class WebUploadErrorEvent
    extends EventObject
{
  public int errorCode = 0;

  public String description = null;

  WebUploadErrorEvent(Object source) {
    super(source);
  }

}

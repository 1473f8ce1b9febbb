package teltetix;

import java.util.EventObject;

/*
 Information about errors during data delivery.
*/
public class WebFormErrorEvent
    extends EventObject
{
  public int errorCode = 0;

  public String description = null;

  WebFormErrorEvent(Object source) {
    super(source);
  }

}

package teltetix;

import java.util.EventObject;

/*
 Fired when the transfer begins.
*/
public class WebFormStartTransferEvent
    extends EventObject
{
  public int direction = 0;

  WebFormStartTransferEvent(Object source) {
    super(source);
  }

}

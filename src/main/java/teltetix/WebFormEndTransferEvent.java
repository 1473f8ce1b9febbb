package teltetix;

import java.util.EventObject;

/*
 Fired when the transfer has been completed.
*/
public class WebFormEndTransferEvent
    extends EventObject
{
  public int direction = 0;

  WebFormEndTransferEvent(Object source) {
    super(source);
  }

}

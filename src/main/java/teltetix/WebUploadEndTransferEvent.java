package teltetix;

import java.util.EventObject;

/*
 Fired when the transfer has been completed.
*/
public class WebUploadEndTransferEvent
    extends EventObject
{
  public int direction = 0;

  WebUploadEndTransferEvent(Object source) {
    super(source);
  }

}

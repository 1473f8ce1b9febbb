package teltetix;

import java.util.EventObject;

/*
 Fired when the transfer begins.
*/
public class WebUploadStartTransferEvent
    extends EventObject
{
  public int direction = 0;

  WebUploadStartTransferEvent(Object source) {
    super(source);
  }

}

package teltetix;

import java.util.EventObject;

/*
 Fired when the transfer begins.
*/
public class WebDAVStartTransferEvent
    extends EventObject
{
  public int direction = 0;

  WebDAVStartTransferEvent(Object source) {
    super(source);
  }

}

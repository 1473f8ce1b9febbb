package teltetix;

import java.util.EventObject;

/*
 Fired when the transfer has been completed.
*/
public class WebDAVEndTransferEvent
    extends EventObject
{
  public int direction = 0;

  WebDAVEndTransferEvent(Object source) {
    super(source);
  }

}

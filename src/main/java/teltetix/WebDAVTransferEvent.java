/*
 * Reports a transfer step: direction, bytes transferred as a long, percent done and raw byte data.
 */
package teltetix;

import java.util.EventObject;

/*
 Fired as data is transferred.
*/
public class WebDAVTransferEvent
    extends EventObject
{
  public int direction = 0;

  public long bytesTransferred = 0L;

  public int percentDone = 0;

  public byte[] text = null;

  WebDAVTransferEvent(Object source) {
    super(source);
  }

}

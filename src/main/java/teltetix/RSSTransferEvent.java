package teltetix;

import java.util.EventObject;

public class RSSTransferEvent extends EventObject {

  RSSTransferEvent(Object source) {
    super(source);
    direction = 0;
    bytesTransferred = 0;
    percentDone = 0;
    text = null;
  }

  /**
   * The direction of the transfer.
   */
  public int direction;

  /**
   * The total number of bytes transferred from the beginning of the transfer.
   */
  public long bytesTransferred;

  /**
   * The percentage of the file that has been transferred.
   */
  public int percentDone;

  /**
   * The text that was transferred.
   */
  public byte[] text;
}

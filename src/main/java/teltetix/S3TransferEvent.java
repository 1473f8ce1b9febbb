package teltetix;

import java.util.EventObject;

public class S3TransferEvent extends EventObject {

  S3TransferEvent(Object source) {
    super(source);
    direction = 0;
    bytesTransferred = 0;
    percentDone = 0;
    text = null;
  }

  /**
   * The transfer direction.
   */
  public int direction;

  /**
   * The total number of bytes transferred.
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

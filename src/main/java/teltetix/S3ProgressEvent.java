package teltetix;

import java.util.EventObject;

public class S3ProgressEvent extends EventObject {

  S3ProgressEvent(Object source) {
    super(source);
    direction = 0;
    bytesTransferred = 0;
    totalBytes = 0;
    percentDone = 0;
  }

  /**
   * The direction of this transfer.
   */
  public int direction;

  /**
   * The total number of bytes transferred from the beginning of the transfer.
   */
  public long bytesTransferred;

  /**
   * The total number of bytes being transferred.
   */
  public long totalBytes;

  /**
   * The percentage of the file that has been transferred.
   */
  public int percentDone;
}

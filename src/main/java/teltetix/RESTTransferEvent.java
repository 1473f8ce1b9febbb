package teltetix;

import java.util.EventObject;

public class RESTTransferEvent extends EventObject {

  RESTTransferEvent(Object source) {
    super(source);
  }
  
  /**
   * Contains the direction of the data (0 = Download, 1 = Upload).
   */
  public int direction = 0;

  public long bytesTransferred = 0L;

  /**
   * Contains the percent of total bytes uploaded/downloaded.
   */
  public int percentDone = 0;

  public byte[] text = null;

}

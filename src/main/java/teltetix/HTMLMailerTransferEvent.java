package teltetix;

import java.util.EventObject;

public class HTMLMailerTransferEvent extends EventObject {

  /* Fields */
  
  /* direction Direction of the transfer. */
  public int direction;
  
  /* bytesTransferred Count of total bytes transferred. */
  public long bytesTransferred;

  /* percentDone Percentage of the file transfer done. */
  public int percentDone;

  /* text Contains the text being transferred. */
  public byte[] text;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTMLMailerTransferEvent(Object src) {
    super(src);

    direction = 0;
    bytesTransferred = 0L;
    percentDone = 0;
    text = null;
  }
}

package teltetix;

import java.util.EventObject;

public class XMPPEndTransferEvent
    extends EventObject
{   
  /** The direction of the transfer.  
The direction options are:
      (0) Local-to-Remote - File is being sent (Default)
      (1) Remote-to-Local - File is being received
      (2) Local-to-Remote Subrange
      (3) Remote-to-Local Subrange  */
  public int direction;
  
  /** A unique identifier assigned to each file transfer.  */
  public String fileId;
  
  /** The name of the file being transmitted. This is only valid for remote-to-local transfers.  */
  public String fileName;
  
  /** Whether or not the file transfer was successful.  */
  public boolean success;
  

  XMPPEndTransferEvent(Object source)
  {
    super(source);
    this.direction = 0;
    this.fileId = null;
    this.fileName = null;
    this.success = false;
  }
}

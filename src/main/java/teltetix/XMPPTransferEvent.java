package teltetix;

import java.util.EventObject;

public class XMPPTransferEvent extends EventObject
{  
  /** The direction of the transfer.
The direction options are:
0  Local-to-Remote - File is being sent (Default)
1  Remote-to-Local - File is being received  */
  public int direction;
  
  /** The file id assigned to the file transferred.  */
  public String fileId;
  
  /** The name of the file.  */
  public String fileName;
  
  /** The number of bytes transferred so far.  */
  public long bytesTransferred;
  
  /** The percentage of the file transferred.  */
  public int percentDone;
  
 
  public byte[] text;
  
 
  public boolean cancel;
  

  XMPPTransferEvent(Object source)
  {
    super(source);
    this.direction = 0;
    this.fileId = null;
    this.fileName = null;
    this.bytesTransferred = 0L;
    this.percentDone = 0;
    this.text = null;
    this.cancel = false;
  }
}

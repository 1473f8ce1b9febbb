package teltetix;

import java.util.EventObject;

public class XMPPStartTransferEvent
   extends EventObject
{
  
  /** The direction of the transfer.
The direction options are:
0  Local-to-Remote - File is being sent (Default)
1  Remote-to-Local - File is being received  */
  public int direction;
  
  /** A unique identifier assigned to each file transfer.  */
  public String fileId;
  
  /** The user identifier associated with the resource sending the file.  */
  public String user;
  
  /** The domain identifier associated with the resource sending the file.  */
  public String domain;
  
  /** The resource identifier associated with the resource sending the file.  */
  public String resource;
  
  /** The name of the file.  */
  public String fileName;
  
  /** The date the file was created.  */
  public String datetime;
  
  /** The file size.  */
  public long size;
  
  /** Whether the user accepts the file transfer.  */
  public boolean accept;
  

  XMPPStartTransferEvent(Object source)
  {
    super(source);
    this.direction = 0;
    this.fileId = null;
    this.user = null;
    this.domain = null;
    this.resource = null;
    this.fileName = null;
    this.datetime = null;
    this.size = 0L;
    this.accept = false;
  }
}

package teltetix;

import java.util.EventObject;

public class XMPPPITrailEvent
   extends EventObject
{
   
  /** The direction of the transfer.
0  Remote-to-local
1  Local-to-remote  */
  public int direction;
  
  /** The PI trail of the stanza.  */
  public String pi;
  

  XMPPPITrailEvent(Object source)
  {
    super(source);
    this.direction = 0;
    this.pi = null;
  }
}

package teltetix;

import java.util.EventObject;

public class XMPPBuddyUpdateEvent extends EventObject
{  
  /** The position of the buddy in the buddy list whose information has changed.  */
  public int buddyIdx;
  

  XMPPBuddyUpdateEvent(Object source)
  {
    super(source);
    this.buddyIdx = 0;
  }
}

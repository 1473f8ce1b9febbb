package teltetix;

import java.util.EventObject;

public class XMPPPresenceEvent
  extends EventObject
{  
  /** The user identifier associated with this presence announcement.  */
  public String user;
  
  /** The domain identifier associated with this presence announcement.  */
  public String domain;
  
  /** The resource identifier associated with this presence announcement.  */
  public String resource;
  
  /**
  -1 (Unavailable) The user is offline.
  0 (Available) The user is online, but does not wish to chat.
  1 (Idle) The user is idle (a generalization of Away, DND, and XA).
  2 (Away) The user is away.
  3 (DND) The user is busy.
  4 (XA) The user is extended away.
  5 (Chat) The user is chatting.
*/
  public int availability;
  
  /** A brief statement describing the user's mood or activity.  */
  public String status;
  

  XMPPPresenceEvent(Object source)
  {
    super(source);
    this.user = null;
    this.domain = null;
    this.resource = null;
    this.availability = 0;
    this.status = null;
  }
}

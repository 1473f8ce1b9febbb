package teltetix;

import java.util.EventObject;

public class XMPPSubscriptionRequestEvent
  extends EventObject
{  
  /** The user that sent the subscription request.  */
  public String from;
  
  /** The sender's domain address.  */
  public String domain;
  
  /** Whether or not the subscription request has been accepted.
Set this to true to grant the desired access.
The default value is False.  */
  public boolean accept;
  

  XMPPSubscriptionRequestEvent(Object source)
  {
      super(source);
      this.from = null;
      this.domain = null;
      this.accept = false;
  }
}

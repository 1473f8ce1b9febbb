package teltetix;

import java.util.EventObject;

public class XMPPSSLStatusEvent
  extends EventObject
{  
  /** A message describing the progress of the Control's secure connection.  */
  public String message;
  

  XMPPSSLStatusEvent(Object source)
  {
      super(source);
      this.message = null;
  }
}

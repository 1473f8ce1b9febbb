package teltetix;

import java.util.EventObject;

public class XMPPIQEvent
   extends EventObject
{
  
  /** The full IQ, XML form.  */
  public String iq;
  
  /** The id attribute found in the stanza.  */
  public String id;
  
  /** The sender as specified in the stanza.  */
  public String from;
  
  /** The type attribute found in the stanza.  */
  public String iqType;
  
  /** Whether this IQ event will be ignored.  */
  public boolean ignore;
  

  XMPPIQEvent(Object source)
  {
    super(source);
    this.iq = null;
    this.id = null;
    this.from = null;
    this.iqType = null;
    this.ignore = false;
  }
}

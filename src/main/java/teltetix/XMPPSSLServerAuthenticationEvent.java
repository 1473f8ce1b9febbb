package teltetix;

import java.util.EventObject;

public class XMPPSSLServerAuthenticationEvent
    extends EventObject
{   
  /** The certificate that was received, including any subject alternative names.  */
  public byte[] certEncoded;
  
  /** The subject of the certificate presented (in the form of one or more
name=value pairs separated by commas).  */
  public String certSubject;
  
  /** The name of the certificate issuer (in the form of one or more
name=value pairs separated by commas).  */
  public String certIssuer;
  
  /** A string describing the status of the certificate presented.  */
  public String status;
  
  /** An accept/reject flag.
Set this field to true to accept the certificate.  */
  public boolean accept;
  

  XMPPSSLServerAuthenticationEvent(Object source)
  {
    super(source);
    this.certEncoded = null;
    this.certSubject = null;
    this.certIssuer = null;
    this.status = null;
    this.accept = false;
  }
}

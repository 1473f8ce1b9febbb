package teltetix;

import java.util.EventObject;

/*
 Fired when the client's certificate is received during SSL negotiations.
*/
public class WSServerSSLClientAuthenticationEvent
    extends EventObject
{
  public String connectionId = null;

  public byte[] certEncoded = null;

  public String certSubject = null;

  public String certIssuer = null;

  public String status = null;

  public boolean accept = false;

  WSServerSSLClientAuthenticationEvent(Object source) {
    super(source);
  }

}

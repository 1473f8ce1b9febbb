package teltetix;

import java.util.EventObject;

/*
 Fired after the server presents its certificate to the client.
*/
public class WebDAVSSLServerAuthenticationEvent
    extends EventObject
{
  public byte[] certEncoded = null;

  public String certSubject = null;

  public String certIssuer = null;

  public String status = null;

  public boolean accept = false;

  WebDAVSSLServerAuthenticationEvent(Object source) {
    super(source);
  }

}

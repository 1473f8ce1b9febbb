package teltetix;

import java.util.EventObject;

/*
 Fires when the server receives a request to initiate an SSL connection.
*/
public class WSServerSSLConnectionRequestEvent
    extends EventObject
{
  public String connectionId = null;

  public String supportedCipherSuites = null;

  public String supportedSignatureAlgs = null;

  public int certStoreType = 0;

  public String certStore = null;

  public String certPassword = null;

  public String certSubject = null;

  WSServerSSLConnectionRequestEvent(Object source) {
    super(source);
  }

}

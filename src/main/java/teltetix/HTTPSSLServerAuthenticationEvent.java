package teltetix;

import java.util.EventObject;

public class HTTPSSLServerAuthenticationEvent extends EventObject {

  /* Fields */
  
  /* certEncoded Contains the certificate being presented by the server for authentication. */
  public byte[] certEncoded;
  
  /* certSubject String representation of the certificate's subject. */
  public String certSubject;
  
  /* certIssuer String representation of the certificate issuer's subject. */
  public String certIssuer;
  
  /* status Text description of the status of the certificate. */
  public String status;
  
  /* accept Parameter indicating whether the certificate has been accepted for authentication. */
  public boolean accept;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTTPSSLServerAuthenticationEvent(Object src) {
    super(src);

    certEncoded = null;
    certSubject = null;
    certIssuer = null;
    status = null;
    accept = false;
  }
}

package teltetix;

import java.util.EventObject;

public class RESTSSLServerAuthenticationEvent extends EventObject {

  RESTSSLServerAuthenticationEvent(Object source) {
    super(source);
  }
  
  /**
   * The server's certificate.
   */
  public byte[] certEncoded = null;

  /**
   * The subject of the server's certificate.
   */
  public String certSubject = null;

  /**
   * The issuer of the server's certificate.
   */
  public String certIssuer = null;

  /**
   * The status of the server's certificate.
   */
  public String status = null;

  /**
   * Set to false by default, the user can set this to True if he/she wants to accept the certificate, and continue with the secure connection.
   */
  public boolean accept = false;

}

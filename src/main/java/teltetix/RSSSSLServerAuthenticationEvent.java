package teltetix;

import java.util.EventObject;

public class RSSSSLServerAuthenticationEvent extends EventObject {

  RSSSSLServerAuthenticationEvent(Object source) {
    super(source);
    certEncoded = null;
    certSubject = null;
    certIssuer = null;
    status = null;
    accept = false;
  }

  /**
   * The encoded certificate.
   */
  public byte[] certEncoded;

  /**
   * The subject of the certificate.
   */
  public String certSubject;

  /**
   * The issuer of the certificate.
   */
  public String certIssuer;

  /**
   * The status of this certificate.
   */
  public String status;

  /**
   * Set this parameter to true to accept the connection.
   */
  public boolean accept;
}

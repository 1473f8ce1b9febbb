/*
 * Carries the server certificate's encoded bytes, subject, issuer and status, plus a public accept
 * flag that starts false.
 */
package teltetix;

public class SMTPSSLServerAuthenticationEvent extends java.util.EventObject {
  public byte[] certEncoded = null;
  public String certSubject = null;
  public String certIssuer = null;
  public String status = null;
  public boolean accept = false;

  SMTPSSLServerAuthenticationEvent(Object src) {
    super(src);
  }
}

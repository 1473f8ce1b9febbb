/*
 * Carries the peer's address and port, its certificate bytes, subject, issuer and status, plus a
 * public accept flag that starts false.
 */
package teltetix;

public class SysLogSSLServerAuthenticationEvent extends java.util.EventObject {
  public String remoteAddress = null;
  public int remotePort = 0;
  public byte[] certEncoded = null;
  public String certSubject = null;
  public String certIssuer = null;
  public String status = null;
  public boolean accept = false;

  SysLogSSLServerAuthenticationEvent(Object src) {
    super(src);
  }
}

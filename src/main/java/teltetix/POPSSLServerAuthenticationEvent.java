/*
 * Carries the server certificate bytes, subject, issuer and status text. The accept flag starts
 * false and is public, so a listener can assign it.
 */
package teltetix;

public class POPSSLServerAuthenticationEvent extends java.util.EventObject {

  // Fields

  public byte[] certEncoded = null;
  public String certSubject = null;
  public String certIssuer = null;
  public String status = null;
  public boolean accept = false;

  // Constructors

  POPSSLServerAuthenticationEvent(Object source) {
    super(source);
  }

}

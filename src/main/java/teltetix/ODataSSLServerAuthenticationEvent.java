/*
 * Carries the server certificate as encoded bytes plus subject, issuer and status text. The public
 * accept flag starts false and can be assigned by a listener.
 */
package teltetix;

public class ODataSSLServerAuthenticationEvent extends java.util.EventObject {

  // Fields

  public byte[] certEncoded = null;
  public String certSubject = null;
  public String certIssuer = null;
  public String status = null;
  public boolean accept = false;

  // Constructors

  ODataSSLServerAuthenticationEvent(Object source) {
    super(source);
  }

}

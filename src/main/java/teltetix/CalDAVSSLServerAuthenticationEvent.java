/*
 * Event object carrying a server certificate's encoded bytes, subject and issuer, a status string,
 * and an accept flag that starts false.
 */
package teltetix;

public class CalDAVSSLServerAuthenticationEvent extends java.util.EventObject {

  public byte[] certEncoded = null;
  public String certSubject = null;
  public String certIssuer = null;
  public String status = null;
  public boolean accept = false;



  CalDAVSSLServerAuthenticationEvent(Object source) {
    super(source);
  }
}

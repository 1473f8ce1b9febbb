package teltetix;

import java.util.EventObject;

/**
 * Fired when SSL Server Authentication is about to take place.
 */
public class OAuthSSLServerAuthenticationEvent extends EventObject {
  public byte[] certEncoded = null;
  public String certSubject = null;
  public String certIssuer = null;
  public String status = null;
  public boolean accept = false;


  OAuthSSLServerAuthenticationEvent(Object source) {
    super(source);
  }

}

package teltetix;

import java.util.EventObject;

/**
 * Fired when a redirection via a Location header occurs.
 */
public class OAuthRedirectEvent extends EventObject {
  public String location = null;
  public boolean accept = false;


  OAuthRedirectEvent(Object source) {
    super(source);
  }

}

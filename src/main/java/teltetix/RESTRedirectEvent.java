package teltetix;

import java.util.EventObject;

public class RESTRedirectEvent extends EventObject {

  RESTRedirectEvent(Object source) {
    super(source);
  }
  
  /**
   * Contains the URL to be redirected to.
   */
  public String location = null;

  /**
   * Set to false by default, the user can set this to True if he/she wants to accept the redirection.
   */
  public boolean accept = false;

}

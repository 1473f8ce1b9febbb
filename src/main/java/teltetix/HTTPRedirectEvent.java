package teltetix;

import java.util.EventObject;

public class HTTPRedirectEvent extends EventObject {

  /* Fields */
  
  /* location The server redirection. */
  public String location;
  
  /* accept Whether the client should follow the redirection. */
  public boolean accept;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTTPRedirectEvent(Object src) {
    super(src);

    location = null;
    accept = false;
  }
}

package teltetix;

import java.util.EventObject;

public class HTMLMailerConnectionStatusEvent extends EventObject {

  /* Fields */
  
  /* connectionEvent Describes the connection event which caused this event to be triggered. */
  public String connectionEvent;
  
  /* statusCode Status code. */
  public int statusCode;

  /* description Additional description. */
  public String description;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTMLMailerConnectionStatusEvent(Object src) {
    super(src);

    connectionEvent = null;
    statusCode = 0;
    description = null;
  }
}

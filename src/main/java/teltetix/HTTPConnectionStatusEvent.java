package teltetix;

import java.util.EventObject;

public class HTTPConnectionStatusEvent extends EventObject {

  /* Fields */
  
  /* connectionEvent Describes the connection event which caused this event to be triggered. */
  public String connectionEvent;
  
  /* statusCode Indicates the success or failure of the connection. */
  public int statusCode;
  
  /* description A text description of the status code. */
  public String description;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTTPConnectionStatusEvent(Object src) {
    super(src);

    connectionEvent = null;
    statusCode = 0;
    description = null;
  }
}

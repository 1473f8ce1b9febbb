package teltetix;

import java.util.EventObject;

public class RESTConnectedEvent extends EventObject {

  RESTConnectedEvent(Object source) {
    super(source);
  }
  
  /**
   * The status code returned by the server (if any) for establishment of a secure connection.
   */
  public int statusCode = 0;

  /**
   * The description (if any) corresponding to StatusCode.
   */
  public String description = null;

}

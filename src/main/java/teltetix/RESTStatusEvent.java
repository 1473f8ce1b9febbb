package teltetix;

import java.util.EventObject;

public class RESTStatusEvent extends EventObject {

  RESTStatusEvent(Object source) {
    super(source);
  }
  
  /**
   * The HTTP version as returned by the server.
   */
  public String HTTPVersion = null;

  /**
   * The status code as returned by the server.
   */
  public int statusCode = 0;

  /**
   * The textual description of the status code as returned by the server.
   */
  public String description = null;

}

package teltetix;

import java.util.EventObject;

public class SMPPConnectedEvent extends EventObject {

  SMPPConnectedEvent(Object source) {
    super(source);
    statusCode = 0;
    description = null;
  }

  /**
   * The status code indicating the status of the connection.
   */
  public int statusCode;

  /**
   * The human-readable description of the status code.
   */
  public String description;
}

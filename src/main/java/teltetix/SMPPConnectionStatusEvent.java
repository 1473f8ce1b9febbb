package teltetix;

import java.util.EventObject;

public class SMPPConnectionStatusEvent extends EventObject {

  SMPPConnectionStatusEvent(Object source) {
    super(source);
    connectionEvent = null;
    statusCode = 0;
    description = null;
  }

  /**
   * The name of the event that triggered this event.
   */
  public String connectionEvent;

  /**
   * The status code indicating the status of the connection.
   */
  public int statusCode;

  /**
   * The human-readable description of the status code. This could be an error message.
   */
  public String description;
}

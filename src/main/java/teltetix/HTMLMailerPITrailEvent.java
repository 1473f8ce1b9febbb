package teltetix;

import java.util.EventObject;

public class HTMLMailerPITrailEvent extends EventObject {

  /* Fields */
  
  /* direction Direction of the protocol data exchange. */
  public int direction;
  
  /* message Outputs the events/responses coming from HTMLMailer. */
  public String message;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTMLMailerPITrailEvent(Object src) {
    super(src);

    direction = 0;
    message = null;
  }
}

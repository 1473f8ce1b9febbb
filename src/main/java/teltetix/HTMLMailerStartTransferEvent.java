package teltetix;

import java.util.EventObject;

public class HTMLMailerStartTransferEvent extends EventObject {

  /* Fields */
  
  /* direction Direction of the transfer. */
  public int direction;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTMLMailerStartTransferEvent(Object src) {
    super(src);

    direction = 0;
  }
}

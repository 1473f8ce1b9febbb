package teltetix;

import java.util.EventObject;

public class HTTPStartTransferEvent extends EventObject {

  /* Fields */
  
  /* direction Direction of the transfer. */
  public int direction;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTTPStartTransferEvent(Object src) {
    super(src);

    direction = 0;
  }
}

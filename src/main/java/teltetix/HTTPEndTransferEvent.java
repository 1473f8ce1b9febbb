package teltetix;

import java.util.EventObject;

public class HTTPEndTransferEvent extends EventObject {

  /* Fields */
  
  /* direction Direction of the transfer. */
  public int direction;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTTPEndTransferEvent(Object src) {
    super(src);

    direction = 0;
  }
}

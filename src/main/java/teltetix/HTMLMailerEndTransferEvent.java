package teltetix;

import java.util.EventObject;

public class HTMLMailerEndTransferEvent extends EventObject {

  /* Fields */
  
  /* direction Direction of the transfer. */
  public int direction;

  /**
   * Constructor for internal use.
   * @param src
   */
  HTMLMailerEndTransferEvent(Object src) {
    super(src);

    direction = 0;
  }
}

package teltetix;

import java.util.EventObject;

public class GRPCStartTransferEvent extends EventObject {

  /* Fields */
  
  /* direction Transfer direction. */
  public int direction;

  /**
   * Constructor for internal use.
   * @param src
   */
  GRPCStartTransferEvent(Object src) {
    super(src);

    direction = 0;
  }
}

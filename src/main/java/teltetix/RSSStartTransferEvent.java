package teltetix;

import java.util.EventObject;

public class RSSStartTransferEvent extends EventObject {

  RSSStartTransferEvent(Object source) {
    super(source);
    direction = 0;
  }

  /**
   * The direction of the transfer.
   */
  public int direction;
}

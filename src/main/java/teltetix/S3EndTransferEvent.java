/*
 * Event carrying one integer transfer direction, zero until assigned after construction.
 */
package teltetix;

import java.util.EventObject;

public class S3EndTransferEvent extends EventObject {

  S3EndTransferEvent(Object source) {
    super(source);
    direction = 0;
  }

  /**
   * The transfer direction.
   */
  public int direction;
}

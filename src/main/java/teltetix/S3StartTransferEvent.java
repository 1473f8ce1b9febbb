/*
 * Event carrying one integer transfer direction; only this package can construct it.
 */
package teltetix;

import java.util.EventObject;

public class S3StartTransferEvent extends EventObject {

  S3StartTransferEvent(Object source) {
    super(source);
    direction = 0;
  }

  /**
   * The transfer direction.
   */
  public int direction;
}

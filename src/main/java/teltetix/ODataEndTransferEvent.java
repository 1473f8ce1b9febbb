package teltetix;

import java.util.EventObject;

/**
 * Fired when a document finishes loading.
 */
public class ODataEndTransferEvent extends EventObject {
  public int direction = 0;


  ODataEndTransferEvent(Object source) {
    super(source);
  }

}

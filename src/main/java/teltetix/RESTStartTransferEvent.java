package teltetix;

import java.util.EventObject;

public class RESTStartTransferEvent extends EventObject {

  RESTStartTransferEvent(Object source) {
    super(source);
  }
  
  /**
   * Contains the direction of the data (0 = Download, 1 = Upload).
   */
  public int direction = 0;

}

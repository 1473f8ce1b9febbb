package teltetix;

import java.util.EventObject;

public class RESTEndTransferEvent extends EventObject {

  RESTEndTransferEvent(Object source) {
    super(source);
  }
  
  /**
   * Contains the direction of the data (0 = Download, 1 = Upload).
   */
  public int direction = 0;

}

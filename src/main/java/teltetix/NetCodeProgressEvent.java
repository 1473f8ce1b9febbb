package teltetix;

import java.util.EventObject;

/**
 * This event is fired periodically during the encoding or the decoding process.
 */
public class NetCodeProgressEvent extends EventObject {
  public int percentDone = 0;


  NetCodeProgressEvent(Object source) {
    super(source);
  }

}

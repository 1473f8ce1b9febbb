/*
 * Carries a completion percentage, starting at 0, with the event's source.
 */
package teltetix;

import java.util.EventObject;

public class RCPProgressEvent extends EventObject {

  RCPProgressEvent(Object source) {
    super(source);
  }
  
  /**
   * Percent of progress.
   */
  public int percentDone = 0;

}

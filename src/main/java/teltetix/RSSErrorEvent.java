/*
 * Reports an RSS error as a numeric code with a text description.
 */
package teltetix;

import java.util.EventObject;

public class RSSErrorEvent extends EventObject {

  RSSErrorEvent(Object source) {
    super(source);
  }
  
  public int errorCode = 0;

  public String description = null;

}

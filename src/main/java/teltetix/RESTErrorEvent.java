/*
 * Reports an error as a numeric code with a text description.
 */
package teltetix;

import java.util.EventObject;

public class RESTErrorEvent extends EventObject {

  RESTErrorEvent(Object source) {
    super(source);
  }
  
  public int errorCode = 0;

  public String description = null;

}

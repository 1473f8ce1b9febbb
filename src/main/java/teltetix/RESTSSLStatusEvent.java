/*
 * Hands listeners one SSL status message, held in a public string field.
 */
package teltetix;

import java.util.EventObject;

public class RESTSSLStatusEvent extends EventObject {

  RESTSSLStatusEvent(Object source) {
    super(source);
  }
  
  /**
   * The SSL status message.
   */
  public String message = null;

}

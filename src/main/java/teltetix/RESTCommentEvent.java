/*
 * Hands listeners returned comment text, held in a public field starting null.
 */
package teltetix;

import java.util.EventObject;

public class RESTCommentEvent extends EventObject {

  RESTCommentEvent(Object source) {
    super(source);
  }
  
  /**
   * The comment being returned.
   */
  public String text = null;

}

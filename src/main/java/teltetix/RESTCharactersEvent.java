/*
 * Hands listeners a chunk of returned character text, null until set.
 */
package teltetix;

import java.util.EventObject;

public class RESTCharactersEvent extends EventObject {

  RESTCharactersEvent(Object source) {
    super(source);
  }
  
  /**
   * The characters being returned.
   */
  public String text = null;

}

/*
 * Hands listeners whitespace text reported as ignorable, held in a field starting null.
 */
package teltetix;

import java.util.EventObject;

public class RESTIgnorableWhitespaceEvent extends EventObject {

  RESTIgnorableWhitespaceEvent(Object source) {
    super(source);
  }
  
  /**
   * The ignorable whitespace being returned.
   */
  public String text = null;

}

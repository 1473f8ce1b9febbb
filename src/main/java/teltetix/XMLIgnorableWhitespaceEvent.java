/*
 * Event object carrying one whitespace string, text, which the constructor sets to null.
 */
package teltetix;

import java.util.EventObject;

public class XMLIgnorableWhitespaceEvent
    extends EventObject
{   
  /** The string of whitespace.  */
  public String text;
  

  XMLIgnorableWhitespaceEvent(Object source)
  {
    super(source);
    this.text = null;
  }
}

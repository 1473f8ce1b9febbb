package teltetix;

import java.util.EventObject;

/*
 Information about an incoming comment node.
*/
public class XMLCommentEvent
    extends EventObject
{
  public String text = null;

  XMLCommentEvent(Object source) {
    super(source);
  }

}

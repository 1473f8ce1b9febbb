package teltetix;

import java.util.EventObject;

/*
 Information about incoming character data.
*/
public class XMLCharactersEvent
    extends EventObject
{
  public String text = null;

  XMLCharactersEvent(Object source) {
    super(source);
  }

}

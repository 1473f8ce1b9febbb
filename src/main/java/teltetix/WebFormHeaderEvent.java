package teltetix;

import java.util.EventObject;

/*
 Fired every time a header line comes in.
*/
public class WebFormHeaderEvent
    extends EventObject
{
  public String field = null;

  public String value = null;

  WebFormHeaderEvent(Object source) {
    super(source);
  }

}

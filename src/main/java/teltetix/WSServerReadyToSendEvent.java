package teltetix;

import java.util.EventObject;

/*
 Fired when the component is ready to send out data.
*/
public class WSServerReadyToSendEvent
    extends EventObject
{
  public String connectionId = null;

  WSServerReadyToSendEvent(Object source) {
    super(source);
  }

}

package teltetix;

import java.util.EventObject;

/*
 Information about a ping frame on a connection.
*/
public class WSServerPingEvent
    extends EventObject
{
  public String connectionId = null;

  public byte[] payload = null;

  public boolean response = false;

  WSServerPingEvent(Object source) {
    super(source);
  }

}

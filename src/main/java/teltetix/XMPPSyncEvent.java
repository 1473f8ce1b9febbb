/*
 * Event with no payload beyond the source passed in.
 */
package teltetix;

import java.util.EventObject;

public class XMPPSyncEvent extends EventObject
{
  XMPPSyncEvent(Object source)
    {
      super(source);
    }
}

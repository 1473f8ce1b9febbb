/*
 * Event with no fields of its own, carrying only its source.
 */
package teltetix;

import java.util.EventObject;

public class XMPPReadyToSendEvent extends EventObject
{
  XMPPReadyToSendEvent(Object source)
    {
      super(source);
    }
}

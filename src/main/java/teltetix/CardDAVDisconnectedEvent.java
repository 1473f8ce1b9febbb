package teltetix;

import java.util.EventObject;

/**
 * Fired immediately after a disconnect.
 *
**/
public class CardDAVDisconnectedEvent extends EventObject {

	/**
	 *  The code indicating the event type.
	 *
	**/
	public int statusCode = 0;

	/**
	 *  A text description of the event.
	 *
	**/
	public String description = null;

	CardDAVDisconnectedEvent(Object source) {
		super(source);
	}

}

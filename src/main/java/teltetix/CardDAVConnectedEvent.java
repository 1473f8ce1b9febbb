package teltetix;

import java.util.EventObject;

/**
 * Fired immediately after a connection completes(or fails).
 *
**/
public class CardDAVConnectedEvent extends EventObject {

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

	CardDAVConnectedEvent(Object source) {
		super(source);
	}

}

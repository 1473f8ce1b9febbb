package teltetix;

import java.util.EventObject;

/**
 * Fired when a document transfer starts.
 *
**/
public class CardDAVStartTransferEvent extends EventObject {

	/**
	 *  The direction of the data transfer.
	 *
	**/
	public int direction = 0;

	CardDAVStartTransferEvent(Object source) {
		super(source);
	}

}

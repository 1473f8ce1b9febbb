package teltetix;

import java.util.EventObject;

/**
 * Fired after a document transfer completes.
 *
**/
public class CardDAVEndTransferEvent extends EventObject {

	/**
	 *  The direction of the data transfer.
	 *
	**/
	public int direction = 0;

	CardDAVEndTransferEvent(Object source) {
		super(source);
	}

}

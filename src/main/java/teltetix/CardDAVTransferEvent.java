package teltetix;

import java.util.EventObject;

/**
 * Fired while a document transfer is in progress.
 *
**/
public class CardDAVTransferEvent extends EventObject {

	/**
	 *  The transfer direction.
	 *
	**/
	public int direction = 0;

	/**
	 *  Total number of bytes transferred.
	 *
	**/
	public long bytesTransferred = 0L;

	/**
	 *  Percent of the transfer completed.
	 *
	**/
	public int percentDone = 0;

	/**
	 *  A piece of text transferred to or from the server.
	 *
	**/
	public byte[] text = null;

	CardDAVTransferEvent(Object source) {
		super(source);
	}

}

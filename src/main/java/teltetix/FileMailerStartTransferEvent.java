package teltetix;

/**
* Fired when a file or directory transfer starts.
**/
public class FileMailerStartTransferEvent extends java.util.EventObject  {
	public int direction = 0;
	/**
	* The direction of the transfer.
	**/

	FileMailerStartTransferEvent(Object source) {
		super(source);
	}
}

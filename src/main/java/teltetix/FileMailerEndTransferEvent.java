package teltetix;

/**
* Fired when a file or directory transfer completes.
**/
public class FileMailerEndTransferEvent extends java.util.EventObject  {
	public int direction = 0;
	/**
	* The direction of the transfer.
	**/

	FileMailerEndTransferEvent(Object source) {
		super(source);
	}
}

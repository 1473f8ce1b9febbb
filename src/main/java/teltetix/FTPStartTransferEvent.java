package teltetix;

/**
* The event that fires when a file or directory transfer starts.
**/
public class FTPStartTransferEvent extends java.util.EventObject  {
	public int direction = 0;
	/**
	* The direction of the transfer.
	**/

	FTPStartTransferEvent(Object source) {
		super(source);
	}
}

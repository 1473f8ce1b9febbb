package teltetix;

/**
* The event that fires when the upload or download progresses.
**/
public class FTPTransferEvent extends java.util.EventObject  {
	public int direction = 0;
	/**
	* The direction of the transfer.
	**/

	public long bytesTransferred = 0L;
	/**
	* The number of bytes transferred.
	**/

	public int percentDone = 0;
	/**
	* The uploading/downloading progress.
	**/

	public byte[] text = null;
	/**
	* A chunk of data from the file being uploaded/downloaded.
	**/

	FTPTransferEvent(Object source) {
		super(source);
	}
}

package teltetix;

/**
* This event is fired when the progress of a file upload/download
* is updated.
**/
public class FileMailerTransferEvent extends java.util.EventObject  {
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
	* The upload/download progress.
	**/

	public byte[] text = null;
	/**
	* A chunk of the file being uploaded/downloaded.
	**/

	FileMailerTransferEvent(Object source) {
		super(source);
	}
}

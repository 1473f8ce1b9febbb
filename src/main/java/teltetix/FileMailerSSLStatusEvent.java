package teltetix;

/**
* Shows the progress of the secure connection.
**/
public class FileMailerSSLStatusEvent extends java.util.EventObject  {
	public String message = null;
	/**
	* The parameters of the encrypted connection.
	**/

	FileMailerSSLStatusEvent(Object source) {
		super(source);
	}
}

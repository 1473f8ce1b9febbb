package teltetix;

/**
* This event contains a line of the conversation on the control connection.
**/
public class FileMailerPITrailEvent extends java.util.EventObject  {
	public int direction = 0;
	/**
	* The direction of the trace message.
	**/

	public String message = null;
	/**
	* A line of the conversation.
	**/

	FileMailerPITrailEvent(Object source) {
		super(source);
	}
}

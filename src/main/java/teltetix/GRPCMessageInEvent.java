package teltetix;

/**
* Fired when a message is received.
**/
public class GRPCMessageInEvent extends java.util.EventObject  {
	public boolean compressed = false;
	/**
	* Whether or not the message is compressed.
	**/

	public int messageLength = 0;
	/**
	* The length of the message.
	**/

	GRPCMessageInEvent(Object source) {
		super(source);
	}
}

package teltetix;

/**
* Fired when a connection is closed.
**/
public class GRPCDisconnectedEvent extends java.util.EventObject  {
	public int statusCode = 0;
	/**
	* The status code returned by the connection.
	**/

	public String description = null;
	/**
	* The text description of the status code.
	**/

	GRPCDisconnectedEvent(Object source) {
		super(source);
	}
}

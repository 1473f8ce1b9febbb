package teltetix;

/**
* Fired immediately after a connection completes (or fails).
**/
public class GRPCConnectedEvent extends java.util.EventObject  {
	public int statusCode = 0;
	/**
	* The status code returned by the connection.
	**/

	public String description = null;
	/**
	* The text description of the status code.
	**/

	GRPCConnectedEvent(Object source) {
		super(source);
	}
}

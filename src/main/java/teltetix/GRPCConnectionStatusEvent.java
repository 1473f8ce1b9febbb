package teltetix;

/**
* Fired to indicate changes in the connection state.
**/
public class GRPCConnectionStatusEvent extends java.util.EventObject  {
	public String connectionEvent = null;
	/**
	* A description of the connection event.
	**/

	public int statusCode = 0;
	/**
	* The numeric code corresponding to the event.
	**/

	public String description = null;
	/**
	* A description of the connection event.
	**/

	GRPCConnectionStatusEvent(Object source) {
		super(source);
	}
}

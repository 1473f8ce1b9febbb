package teltetix;

/**
* Information about errors during data delivery.
**/
public class GRPCErrorEvent extends java.util.EventObject  {
	public int errorCode = 0;
	/**
	* A standard code identifying the exception.
	**/

	public String description = null;
	/**
	* A description of the exception.
	**/

	GRPCErrorEvent(Object source) {
		super(source);
	}
}

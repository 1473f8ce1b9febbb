package teltetix;

/**
* Reported when a transfer ends.
**/
public class GRPCEndTransferEvent extends java.util.EventObject  {
	public int direction = 0;
	/**
	* The direction of the transfer.
	**/

	GRPCEndTransferEvent(Object source) {
		super(source);
	}
}

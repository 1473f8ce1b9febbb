package teltetix;

/**
* This event fires with diagnostic information about the client's workings.
**/
public class GRPCLogEvent extends java.util.EventObject  {
	public int logLevel = 0;
	/**
	* Indicates the importance of the message.
	**/

	public String message = null;
	/**
	* The log message.
	**/

	public String logType = null;
	/**
	* The type of log message.
	**/

	GRPCLogEvent(Object source) {
		super(source);
	}
}

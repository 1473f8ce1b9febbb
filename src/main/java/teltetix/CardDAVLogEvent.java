package teltetix;

import java.util.EventObject;

/**
 * This event fires with logging information.
 *
**/
public class CardDAVLogEvent extends EventObject {

	/**
	 *  The level of the log message.
	 *
	**/
	public int logLevel = 0;

	/**
	 *  The log message.
	 *
	**/
	public String message = null;

	/**
	 *  Type of log entry.
	 *
	**/
	public String logType = null;

	CardDAVLogEvent(Object source) {
		super(source);
	}

}

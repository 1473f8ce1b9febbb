/*
 * Holds the connection event text, status code and description that are passed to
 * LDAPEventListener.connectionStatus.
 */
package teltetix;

import java.util.EventObject;

public class LDAPConnectionStatusEvent extends EventObject{

	public String connectionEvent =  null;

	public int statusCode =  0;

	public String description =  null;


	LDAPConnectionStatusEvent(Object source){
		super(source);
	}

}

/*
 * Holds the error code and description that are passed to MCastEventListener.error.
 */
package teltetix;

import java.util.EventObject;

public class MCastErrorEvent extends EventObject{

	public int errorCode =  0;

	public String description =  null;


	MCastErrorEvent(Object source){
		super(source);
	}

}

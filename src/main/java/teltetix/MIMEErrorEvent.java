/*
 * Holds the error code and description that are passed to MIMEEventListener.error.
 */
package teltetix;

import java.util.EventObject;

public class MIMEErrorEvent extends EventObject{

	public int errorCode =  0;

	public String description =  null;


	MIMEErrorEvent(Object source){
		super(source);
	}

}

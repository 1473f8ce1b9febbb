/*
 * Holds the error code and description that are passed to MXEventListener.error.
 */
package teltetix;

import java.util.EventObject;

public class MXErrorEvent extends EventObject{

	public int errorCode =  0;

	public String description =  null;


	MXErrorEvent(Object source){
		super(source);
	}

}

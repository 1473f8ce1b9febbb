/*
 * Holds the percentage done that is passed to MIMEEventListener.progress.
 */
package teltetix;

import java.util.EventObject;

public class MIMEProgressEvent extends EventObject{

	public int percentDone =  0;


	MIMEProgressEvent(Object source){
		super(source);
	}

}

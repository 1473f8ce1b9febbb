/*
 * Holds the part index, the header field name and its raw value bytes.
 */
package teltetix;

import java.util.EventObject;

public class MIMEHeaderEvent extends EventObject{

	public int partIndex =  0;

	public String field =  null;

	public byte[] value =  null;


	MIMEHeaderEvent(Object source){
		super(source);
	}

}

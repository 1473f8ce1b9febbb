/*
 * Holds the message id, DN, result code and description, plus the response name and the raw
 * response bytes.
 */
package teltetix;

import java.util.EventObject;

public class LDAPExtendedResponseEvent extends EventObject{

	public int messageId =  0;

	public String DN =  null;

	public int resultCode =  0;

	public String resultDescription =  null;

	public String responseName =  null;

	public byte[] responseValue =  null;


	LDAPExtendedResponseEvent(Object source){
		super(source);
	}

}

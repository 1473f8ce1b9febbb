/*
 * Describes a server certificate by its encoded bytes, subject, issuer and status. The accept
 * field is public and non-final, so a handler can set it.
 */
package teltetix;

import java.util.EventObject;

public class LDAPSSLServerAuthenticationEvent extends EventObject{

	public byte[] certEncoded =  null;

	public String certSubject =  null;

	public String certIssuer =  null;

	public String status =  null;

	public boolean accept =  false;


	LDAPSSLServerAuthenticationEvent(Object source){
		super(source);
	}

}

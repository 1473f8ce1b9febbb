/*
 * Holds the name, description, last logon, memberOf and dn that are passed to
 * LDAPEventListener.userList.
 */
package teltetix;

import java.util.EventObject;

public class LDAPUserListEvent extends EventObject{

	public String name =  null;

	public String description =  null;

	public String lastLogon =  null;

	public String memberOf =  null;

	public String dn =  null;


	LDAPUserListEvent(Object source){
		super(source);
	}

}

/*
 * Holds the name, description and dn that are passed to LDAPEventListener.groupList.
 */
package teltetix;

import java.util.EventObject;

public class LDAPGroupListEvent extends EventObject{

	public String name =  null;

	public String description =  null;

	public String dn =  null;


	LDAPGroupListEvent(Object source){
		super(source);
	}

}

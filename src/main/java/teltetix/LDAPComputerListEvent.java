/*
 * Holds the name, operating system, last logon, logon count and dn that are passed to
 * LDAPEventListener.computerList.
 */
package teltetix;

import java.util.EventObject;

public class LDAPComputerListEvent extends EventObject{

	public String name =  null;

	public String operatingSystem =  null;

	public String lastLogon =  null;

	public int logonCount =  0;

	public String dn =  null;


	LDAPComputerListEvent(Object source){
		super(source);
	}

}

/*
 * Defines the LDAP callbacks, one method for each event type, and each method takes its own event
 * class. An implementer must supply all sixteen methods because the interface has no default
 * bodies. The events carry their data in public fields, so a handler reads those fields directly;
 * in the SSL server authentication and search page events, the accept and cancelSearch fields are
 * non-final and can also be assigned.
 */
package teltetix;

import java.util.EventListener;

public interface LDAPEventListener extends EventListener {
	public void computerList(LDAPComputerListEvent ce);
	public void connected(LDAPConnectedEvent ce);
	public void connectionStatus(LDAPConnectionStatusEvent ce);
	public void disconnected(LDAPDisconnectedEvent ce);
	public void error(LDAPErrorEvent ce);
	public void extendedResponse(LDAPExtendedResponseEvent ce);
	public void groupList(LDAPGroupListEvent ce);
	public void PITrail(LDAPPITrailEvent ce);
	public void result(LDAPResultEvent ce);
	public void searchComplete(LDAPSearchCompleteEvent ce);
	public void searchPage(LDAPSearchPageEvent ce);
	public void searchResult(LDAPSearchResultEvent ce);
	public void searchResultReference(LDAPSearchResultReferenceEvent ce);
	public void SSLServerAuthentication(LDAPSSLServerAuthenticationEvent ce);
	public void SSLStatus(LDAPSSLStatusEvent ce);
	public void userList(LDAPUserListEvent ce);
}

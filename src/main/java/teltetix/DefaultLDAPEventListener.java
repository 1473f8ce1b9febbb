/*
 * Implements LDAPEventListener with empty callbacks for each search, result, list, connection and
 * status event. A subclass overrides only those it handles, and the rest are ignored.
 */
package teltetix;

public class DefaultLDAPEventListener implements LDAPEventListener {

  public void computerList(LDAPComputerListEvent e) {
  }

  public void connected(LDAPConnectedEvent e) {
  }

  public void connectionStatus(LDAPConnectionStatusEvent e) {
  }

  public void disconnected(LDAPDisconnectedEvent e) {
  }

  /**
   * Errors are ignored unless this is overridden.
   */
  public void error(LDAPErrorEvent e) {
  }

  public void extendedResponse(LDAPExtendedResponseEvent e) {
  }

  public void groupList(LDAPGroupListEvent e) {
  }

  public void PITrail(LDAPPITrailEvent e) {
  }

  public void result(LDAPResultEvent e) {
  }

  public void searchComplete(LDAPSearchCompleteEvent e) {
  }

  public void searchPage(LDAPSearchPageEvent e) {
  }

  public void searchResult(LDAPSearchResultEvent e) {
  }

  public void searchResultReference(LDAPSearchResultReferenceEvent e) {
  }

  /**
   * Leaves the event untouched, so it keeps the values it arrived with.
   */
  public void SSLServerAuthentication(LDAPSSLServerAuthenticationEvent e) {
  }

  public void SSLStatus(LDAPSSLStatusEvent e) {
  }

  public void userList(LDAPUserListEvent e) {
  }

}

/*
 * Declares one callback per CardDAV event class, each taking that event object; as a plain
 * interface with no default methods, an implementer must define all fifteen.
 */
package teltetix;

import java.util.EventListener;

public interface CardDAVEventListener extends EventListener {
	
	public void connected(CardDAVConnectedEvent e);
	public void connectionStatus(CardDAVConnectionStatusEvent e);
	public void contactDetails(CardDAVContactDetailsEvent e);
	public void disconnected(CardDAVDisconnectedEvent e);
	public void endTransfer(CardDAVEndTransferEvent e);
	public void error(CardDAVErrorEvent e);
	public void header(CardDAVHeaderEvent e);
	public void log(CardDAVLogEvent e);
	/**
	 * CardDAVRedirectEvent and CardDAVSSLServerAuthenticationEvent carry a public accept field
	 * that a handler can set.
	 */
	public void redirect(CardDAVRedirectEvent e);
	public void setCookie(CardDAVSetCookieEvent e);
	public void SSLServerAuthentication(CardDAVSSLServerAuthenticationEvent e);
	public void SSLStatus(CardDAVSSLStatusEvent e);
	public void startTransfer(CardDAVStartTransferEvent e);
	public void status(CardDAVStatusEvent e);
	public void transfer(CardDAVTransferEvent e);
}

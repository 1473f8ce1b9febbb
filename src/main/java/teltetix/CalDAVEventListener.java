/*
 * Callback contract for CalDAV client notifications: an implementer supplies one method for each
 * kind of event. Each method receives the matching event object, whose public fields carry that
 * notification's codes, descriptions or data.
 */
package teltetix;

import java.util.EventListener;

public interface CalDAVEventListener extends EventListener {
  void connected(CalDAVConnectedEvent cpe);
  void connectionStatus(CalDAVConnectionStatusEvent cpe);
  void disconnected(CalDAVDisconnectedEvent cpe);
  void endTransfer(CalDAVEndTransferEvent cpe);
  void error(CalDAVErrorEvent cpe);
  void eventDetails(CalDAVEventDetailsEvent cpe);
  void freeBusy(CalDAVFreeBusyEvent cpe);
  void header(CalDAVHeaderEvent cpe);
  void log(CalDAVLogEvent cpe);
  void redirect(CalDAVRedirectEvent cpe);
  void setCookie(CalDAVSetCookieEvent cpe);
  void SSLServerAuthentication(CalDAVSSLServerAuthenticationEvent cpe);
  void SSLStatus(CalDAVSSLStatusEvent cpe);
  void startTransfer(CalDAVStartTransferEvent cpe);
  void status(CalDAVStatusEvent cpe);
  void transfer(CalDAVTransferEvent cpe);
}

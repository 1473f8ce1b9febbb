/*
 * Receives the IMAP events defined alongside it, with one method per event class, each taking that
 * event object and returning nothing. Implementations must supply all fourteen methods because the
 * interface declares no defaults.
 */
package teltetix;

import java.util.EventListener;

public interface IMAPEventListener extends EventListener{


  void connectionStatus(IMAPConnectionStatusEvent event);

  void endTransfer(IMAPEndTransferEvent event);

  void error(IMAPErrorEvent event);

  void header(IMAPHeaderEvent event);

  void idleInfo(IMAPIdleInfoEvent event);

  void mailboxACL(IMAPMailboxACLEvent event);

  void mailboxList(IMAPMailboxListEvent event);

  void messageInfo(IMAPMessageInfoEvent event);

  void messagePart(IMAPMessagePartEvent event);

  void PITrail(IMAPPITrailEvent event);

  void SSLServerAuthentication(IMAPSSLServerAuthenticationEvent event);

  void SSLStatus(IMAPSSLStatusEvent event);

  void startTransfer(IMAPStartTransferEvent event);

  void transfer(IMAPTransferEvent event);


}

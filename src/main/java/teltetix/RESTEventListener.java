/*
 * Declares the callbacks a REST component delivers, one per event class, each taking that class's
 * event object. It is a plain interface with no default methods, so an implementing class must
 * define all 25 callbacks, even the ones it ignores.
 */
package teltetix;

import java.util.EventListener;

public interface RESTEventListener extends EventListener {

  public void characters(RESTCharactersEvent event);
  public void comment(RESTCommentEvent event);
  public void connected(RESTConnectedEvent event);
  public void connectionStatus(RESTConnectionStatusEvent event);
  public void disconnected(RESTDisconnectedEvent event);
  public void endElement(RESTEndElementEvent event);
  public void endPrefixMapping(RESTEndPrefixMappingEvent event);
  public void endTransfer(RESTEndTransferEvent event);
  public void error(RESTErrorEvent event);
  /**
   * The event arrives with value null, and the handler is expected to set it to the replacement
   * text for entity.
   */
  public void evalEntity(RESTEvalEntityEvent event);
  public void header(RESTHeaderEvent event);
  public void ignorableWhitespace(RESTIgnorableWhitespaceEvent event);
  public void log(RESTLogEvent event);
  public void meta(RESTMetaEvent event);
  public void PI(RESTPIEvent event);
  /**
   * The event's accept flag starts false, so a handler that does nothing leaves the redirect
   * unaccepted.
   */
  public void redirect(RESTRedirectEvent event);
  public void setCookie(RESTSetCookieEvent event);
  public void specialSection(RESTSpecialSectionEvent event);
  /**
   * As with redirect, accept starts false, so the certificate stays unaccepted unless the handler
   * sets it.
   */
  public void SSLServerAuthentication(RESTSSLServerAuthenticationEvent event);
  public void SSLStatus(RESTSSLStatusEvent event);
  public void startElement(RESTStartElementEvent event);
  public void startPrefixMapping(RESTStartPrefixMappingEvent event);
  public void startTransfer(RESTStartTransferEvent event);
  public void status(RESTStatusEvent event);
  public void transfer(RESTTransferEvent event);

}

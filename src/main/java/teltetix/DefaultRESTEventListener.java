/*
 * Implements RESTEventListener with empty bodies for its connection, header, cookie, redirect,
 * transfer and status callbacks and for its element, prefix-mapping, entity, comment and
 * whitespace callbacks. A subclass overrides only the ones it handles, and every other event is
 * ignored.
 */
package teltetix;

public class DefaultRESTEventListener implements RESTEventListener {

  public void characters(RESTCharactersEvent e) {
  }

  public void comment(RESTCommentEvent e) {
  }

  public void connected(RESTConnectedEvent e) {
  }

  public void connectionStatus(RESTConnectionStatusEvent e) {
  }

  public void disconnected(RESTDisconnectedEvent e) {
  }

  public void endElement(RESTEndElementEvent e) {
  }

  public void endPrefixMapping(RESTEndPrefixMappingEvent e) {
  }

  public void endTransfer(RESTEndTransferEvent e) {
  }

  /**
   * Errors are dropped here; override this method to observe failures.
   */
  public void error(RESTErrorEvent e) {
  }

  public void evalEntity(RESTEvalEntityEvent e) {
  }

  public void header(RESTHeaderEvent e) {
  }

  public void ignorableWhitespace(RESTIgnorableWhitespaceEvent e) {
  }

  public void log(RESTLogEvent e) {
  }

  public void meta(RESTMetaEvent e) {
  }

  public void PI(RESTPIEvent e) {
  }

  public void redirect(RESTRedirectEvent e) {
  }

  public void setCookie(RESTSetCookieEvent e) {
  }

  public void specialSection(RESTSpecialSectionEvent e) {
  }

  /**
   * Leaves the event untouched, so it keeps the values it arrived with.
   */
  public void SSLServerAuthentication(RESTSSLServerAuthenticationEvent e) {
  }

  public void SSLStatus(RESTSSLStatusEvent e) {
  }

  public void startElement(RESTStartElementEvent e) {
  }

  public void startPrefixMapping(RESTStartPrefixMappingEvent e) {
  }

  public void startTransfer(RESTStartTransferEvent e) {
  }

  public void status(RESTStatusEvent e) {
  }

  /**
   * Empty, so each transfer event is ignored unless a subclass overrides it.
   */
  public void transfer(RESTTransferEvent e) {
  }

}

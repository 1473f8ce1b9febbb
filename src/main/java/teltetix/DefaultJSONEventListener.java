/*
 * Empty JSONEventListener callbacks for document, element, character, whitespace and error events.
 * A subclass overrides only the ones it handles.
 */
package teltetix;

public class DefaultJSONEventListener implements JSONEventListener {

  public void characters(JSONCharactersEvent e) {
  }

  public void endDocument(JSONEndDocumentEvent e) {
  }

  public void endElement(JSONEndElementEvent e) {
  }

  public void error(JSONErrorEvent e) {
  }

  public void ignorableWhitespace(JSONIgnorableWhitespaceEvent e) {
  }

  public void JSON(JSONJSONEvent e) {
  }

  public void startDocument(JSONStartDocumentEvent e) {
  }

  public void startElement(JSONStartElementEvent e) {
  }

}

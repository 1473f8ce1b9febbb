/*
 * Receives parse events, one method for each kind: document start and end, element start and end,
 * characters, ignorable whitespace, JSON text and errors.
 */
package teltetix;

import java.util.EventListener;

public interface JSONEventListener extends EventListener{


  void characters(JSONCharactersEvent event);

  void endDocument(JSONEndDocumentEvent event);

  void endElement(JSONEndElementEvent event);

  void error(JSONErrorEvent event);

  void ignorableWhitespace(JSONIgnorableWhitespaceEvent event);

  void JSON(JSONJSONEvent event);

  void startDocument(JSONStartDocumentEvent event);

  void startElement(JSONStartElementEvent event);


}

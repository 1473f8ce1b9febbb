/*
 * Declares parse-event callbacks for document start and end, element start and end, character and
 * ignorable-whitespace text, a JSON text event and errors.
 */
package VelnoDex;

public interface XmlEventListener {
	public abstract void fireError(int errorCode, String description);
	public abstract void fireCharacters(String data);
	public abstract void fireEndElement(String uri);
	public abstract void fireIgnorableWhitespace(String data);
	public abstract void fireStartElement(String localName);
	public abstract void fireJSON(String json);
	public abstract void fireStartDocument();
	public abstract void fireEndDocument();
}

/*
 * Declares an error callback and a response callback carrying a return code, fault text, three int
 * tags, a type and a flag.
 */
package VelnoDex;

public interface ResponseEventListener  {
	public abstract void fireError(int errorCode, String description);
	public abstract void fireResponse(int returnCode, String faultCode, String faultString, int namespaceTag, int localName, int unknownTag, String type, boolean value);
}

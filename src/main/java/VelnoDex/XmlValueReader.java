package VelnoDex;

// Reads values out of an XmlDocument by path (IcsValues with the forms CalDAVClient calls).
public class XmlValueReader extends IcsValues {

	// The text at the path, or "" when there is no such node.
	public String getText(XmlDocument xml, String path) {
		return getText(xml, "", path);
	}

	// The text at the path with %i replaced by the 0-based index as a 1-based position, or "".
	public String getTextAt(XmlDocument xml, String path, int index) {
		return getText(xml, "", path.replace("%i", String.valueOf(index + 1)));
	}

	public int toInt(String text) {
		return parseInt(text);
	}
}

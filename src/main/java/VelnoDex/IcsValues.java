package VelnoDex;

// Reads values out of an IcsSource: text at a path below a node, and integers.
public class IcsValues {

	// The text at node + path, or "" when there is no such node.
	public String getText(IcsSource source, String node, String path) {
		try {
			source.seek(node + path);
			return source.getText();
		} catch (AuthException ex) {
			return "";
		}
	}

	// The integer in the text, or 0 when it holds none.
	public int parseInt(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException ex) {
			return 0;
		}
	}
}

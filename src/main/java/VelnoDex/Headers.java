// Reads a header block into name/value pairs and looks them up.
package VelnoDex;

import java.util.Vector;

public final class Headers {

	private Headers() {
	}

	/** Adds a NameValue for each header of the block; folded lines are joined to their header. */
	public static void parse(Vector headers, String block) {
		NameValue last = null;
		for (String line : block.split("\r?\n")) {
			if (line.length() == 0) continue;
			if ((line.charAt(0) == ' ' || line.charAt(0) == '\t') && last != null) {
				last.appendValue(line.trim());
				continue;
			}
			int colon = line.indexOf(':');
			if (colon <= 0) continue;
			last = new NameValue(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
			headers.add(last);
		}
	}

	public static boolean contains(Vector headers, String name) {
		return find(headers, name) != null;
	}

	static NameValue find(Vector headers, String name) {
		for (int i = 0; i < headers.size(); i++) {
			NameValue nv = (NameValue) headers.elementAt(i);
			if (nv.matchesName(name)) return nv;
		}
		return null;
	}
}

package VelnoDex;

import java.util.Vector;

// Splits text into name/value lines: iCalendar content lines ("NAME;PARAM=x:value", folded lines kept with their "\r\n ") and header lines ("Name: value").
public final class NameValueParser {

	private NameValueParser() {
	}

	// Adds a NameValue for each content line; the name keeps its parameters, and the value starts after the first ':' outside quotes.
	public static void parseLines(Vector out, String text) {
		for (String line : text.split("\r\n(?![ \t])")) {
			if (line.trim().length() == 0) {
				continue;
			}
			boolean quoted = false;
			int colon = -1;
			for (int i = 0; i < line.length() && colon < 0; i++) {
				char c = line.charAt(i);
				if (c == '"') {
					quoted = !quoted;
				} else if (c == ':' && !quoted) {
					colon = i;
				}
			}
			out.add((colon < 0) ? new NameValue(line, "") : new NameValue(line.substring(0, colon), line.substring(colon + 1)));
		}
	}

	// The first header line with the name (any case), its value trimmed; null when there is none.
	public static NameValue findNameValue(String headers, String name) {
		for (String line : ro.a(headers).split("\r?\n")) {
			int colon = line.indexOf(':');
			if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
				return new NameValue(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
			}
		}
		return null;
	}
}

// Builds a string from plain and formatted parts.
package VelnoDex;

class TextBuilder {
	private final StringBuilder text = new StringBuilder();

	void append(String s) {
		text.append(s);
	}

	void appendFormat(String format, Object[] args) {
		text.append(String.format(format, args));
	}

	String build() {
		return text.toString();
	}
}

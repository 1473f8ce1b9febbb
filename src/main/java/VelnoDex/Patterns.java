// Regular-expression helpers.
package VelnoDex;

public final class Patterns {

	private Patterns() {
	}

	/** Replaces every match of the regular expression in the text. */
	public static String replace(String text, String regex, String replacement) {
		return text.replaceAll(regex, replacement);
	}
}

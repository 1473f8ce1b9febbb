package VelnoDex;

// A growable text buffer.
public class ta {

	private final StringBuilder sb = new StringBuilder();

	public void b(String text) {
		sb.append(text);
	}

	public int d() {
		return sb.length();
	}

	public String a() {
		return sb.toString();
	}
}

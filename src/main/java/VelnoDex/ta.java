package VelnoDex;

// A growable text buffer (TextBuffer) under short names.
public class ta extends TextBuffer {

	public void b(String text) {
		append(text);
	}

	public int d() {
		return length();
	}

	public String a() {
		return getString();
	}
}

package VelnoDex;

// A child element of an XML node: its name and text.
public class ij {

	private final String name;
	private final String text;

	public ij(String name, String text) {
		this.name = name;
		this.text = text;
	}

	public String c() {
		return name;
	}

	public String m() {
		return text;
	}
}

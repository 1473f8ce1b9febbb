package VelnoDex;

// A child element of an XML node (XmlEntry) under short names: c() its name, m() its text.
public class ij extends XmlEntry {

	public ij(String name, String text) {
		super(name, text, 0);
	}

	public String c() {
		return getName();
	}

	public String m() {
		return getValue();
	}
}

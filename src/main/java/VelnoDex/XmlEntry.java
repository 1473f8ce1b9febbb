package VelnoDex;

// An element below an XML node: its local name, text and level (0 for a direct child).
public class XmlEntry {

	private final String name;
	private final String value;
	private final int level;

	public XmlEntry(String name, String value, int level) {
		this.name = name;
		this.value = value;
		this.level = level;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public int getLevel() {
		return level;
	}
}

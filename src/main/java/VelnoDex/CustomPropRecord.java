package VelnoDex;

// A custom (X-) property of a calendar entry: name, value and its parameter text.
public class CustomPropRecord extends NameValue {

	private String attribute = "";

	public CustomPropRecord() {
	}

	public CustomPropRecord(String name, String value) {
		super(name, value);
	}

	public CustomPropRecord(String name, String value, String attribute) {
		super(name, value);
		this.attribute = attribute;
	}

	public String getAttribute() {
		return attribute;
	}

	public void setAttribute(String value) throws AuthException {
		this.attribute = value;
	}
}

package VelnoDex;

// A custom (X-) property of a calendar entry: name, value and its parameter text.
public class CustomPropRecord implements Cloneable {

	private String attribute = "";
	private String name = "";
	private String value = "";

	public CustomPropRecord() {
	}

	public CustomPropRecord(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public CustomPropRecord(String name, String value, String attribute) {
		this.name = name;
		this.value = value;
		this.attribute = attribute;
	}

	public String getAttribute() {
		return attribute;
	}

	public void setAttribute(String value) throws AuthException {
		this.attribute = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) throws AuthException {
		this.name = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) throws AuthException {
		this.value = value;
	}


	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

package VelnoDex;

// A custom property of a vCard entry: name, value and its parameter text, held as a calendar entry's custom property is.
public class CustomPropData extends CustomPropRecord {

	public CustomPropData() {
	}

	public CustomPropData(String name, String value) {
		super(name, value);
	}

	public CustomPropData(String name, String value, String attribute) {
		super(name, value, attribute);
	}
}

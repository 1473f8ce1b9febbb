package VelnoDex;

// A property of an OData entry: name, value, EDM type, its attributes, whether it is null, and its XPath in the entry (set by the client).
public class ODataEntryPropertyImpl implements Cloneable {

	private String attributes = "";
	private boolean isNull = false;
	private String name = "";
	private String type = "";
	private String value = "";
	String xPath = "";

	public ODataEntryPropertyImpl() {
	}

	public ODataEntryPropertyImpl(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public ODataEntryPropertyImpl(String name, String value, String type) {
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getAttributes() {
		return attributes;
	}

	public void setAttributes(String value) throws AuthException {
		this.attributes = value;
	}

	public boolean getIsNull() {
		return isNull;
	}

	public void setIsNull(boolean value) throws AuthException {
		this.isNull = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) throws AuthException {
		this.name = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String value) throws AuthException {
		this.type = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) throws AuthException {
		this.value = value;
	}

	public String getXPath() {
		return xPath;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

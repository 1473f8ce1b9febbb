package VelnoDex;

// A property of an OData schema entity, as the client reads it from the metadata.
public class ODataSchemaPropertyData implements Cloneable {

	String attributes = "";
	String description = "";
	boolean isComplexType = false;
	String name = "";
	boolean nullable = false;
	String summary = "";
	String type = "";

	public ODataSchemaPropertyData() {
	}

	public String getAttributes() {
		return attributes;
	}

	public String getDescription() {
		return description;
	}

	public boolean getIsComplexType() {
		return isComplexType;
	}

	public String getName() {
		return name;
	}

	public boolean getNullable() {
		return nullable;
	}

	public String getSummary() {
		return summary;
	}

	public String getType() {
		return type;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

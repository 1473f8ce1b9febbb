package VelnoDex;

// An entity type of an OData service schema: name, description and summary, as the client reads them.
public class ODataSchemaEntityData implements Cloneable {

	String description = "";
	String name = "";
	String summary = "";

	public ODataSchemaEntityData() {
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public String getSummary() {
		return summary;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

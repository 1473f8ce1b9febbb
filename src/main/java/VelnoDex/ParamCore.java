package VelnoDex;

// A SOAP parameter: name, value and the attribute text of its element.
public class ParamCore implements Cloneable {

	private String attrs = "";
	private String name = "";
	private String value = "";

	public ParamCore() {
	}

	public ParamCore(String name, String attrs) {
		this.name = name;
		this.attrs = attrs;
	}

	public String getAttrs() {
		return attrs;
	}

	public void setAttrs(String value) throws AuthException {
		this.attrs = value;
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

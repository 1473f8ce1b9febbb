package VelnoDex;

// A SOAP parameter: name, value and the attribute text of its element.
public class ParamCore extends NameValue {

	private String attrs = "";

	public ParamCore() {
	}

	public ParamCore(String name, String attrs) {
		super(name, "");
		this.attrs = attrs;
	}

	public String getAttrs() {
		return attrs;
	}

	public void setAttrs(String value) throws AuthException {
		this.attrs = value;
	}
}

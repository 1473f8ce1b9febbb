// One form variable: its name, value and content type.
package VelnoDex;

public class FormVarCore implements Cloneable {

	private String name = "";
	private String value = "";
	private String contentType = "";

	public FormVarCore() {
	}

	public FormVarCore(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) throws AuthException {
		name = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) throws AuthException {
		value = value;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String value) throws AuthException {
		contentType = value;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

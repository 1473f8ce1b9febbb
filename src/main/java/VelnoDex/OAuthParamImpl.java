package VelnoDex;

// An OAuth parameter: its name and value.
public class OAuthParamImpl implements Cloneable {

	private String name = "";
	private String value = "";

	public OAuthParamImpl() {
	}

	public OAuthParamImpl(String name, String value) {
		this.name = name;
		this.value = value;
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

package VelnoDex;

// A field of XMPP user information (a registration or vCard field) and its value.
public class UserInfoImpl implements Cloneable {

	private String field = "";
	private String value = "";

	public UserInfoImpl() {
	}

	public UserInfoImpl(String field, String value) {
		this.field = field;
		this.value = value;
	}

	public String getField() {
		return field;
	}

	public void setField(String value) throws AuthException {
		this.field = value;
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

package VelnoDex;

// An OAuth parameter: its name and value.
public class OAuthParamImpl extends NameValue {

	public OAuthParamImpl() {
	}

	public OAuthParamImpl(String name, String value) {
		super(name, value);
	}
}

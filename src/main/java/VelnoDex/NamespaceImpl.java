package VelnoDex;

// An XML namespace declaration: prefix and URI.
public class NamespaceImpl implements Cloneable {

	private String prefix = "";
	private String uri = "";

	public NamespaceImpl() {
	}

	public NamespaceImpl(String prefix, String uri) {
		this.prefix = prefix;
		this.uri = uri;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String value) throws AuthException {
		this.prefix = value;
	}

	public String getURI() {
		return uri;
	}

	public void setURI(String value) throws AuthException {
		this.uri = value;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

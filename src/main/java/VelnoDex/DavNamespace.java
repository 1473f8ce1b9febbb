package VelnoDex;

// An XML namespace declaration (ql) under readable names: the namespace URI and its prefix.
public class DavNamespace extends ql {

	public DavNamespace(String uri, String prefix) {
		super(uri, prefix);
	}

	public String getUri() {
		return a();
	}

	public String getPrefix() {
		return b();
	}
}

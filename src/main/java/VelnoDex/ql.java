package VelnoDex;

// An XML namespace declaration: the namespace URI and its prefix ("xmlns" for the default namespace).
public class ql {

	private final String ns;
	private final String prefix;

	public ql(String ns, String prefix) {
		this.ns = ro.a(ns);
		this.prefix = ro.a(prefix);
	}

	public String a() {
		return ns;
	}

	public String b() {
		return prefix;
	}

	// The attribute as written in a start tag: xmlns="ns" or xmlns:prefix="ns".
	@Override
	public String toString() {
		return (prefix.length() == 0 || prefix.equals("xmlns") ? "xmlns" : "xmlns:" + prefix) + "=\"" + ns + "\"";
	}
}

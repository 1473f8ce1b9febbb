package VelnoDex;

// A WebDAV property (fm) under readable names, with the operation PROPPATCH applies and the status the server gave it.
public class DavProperty extends fm {

	private int operation = 0;
	private String status = "";

	public DavProperty() {
		super();
	}

	public DavProperty(String name) {
		super(name);
	}

	public DavProperty(String ns, String name) {
		super(ns, name);
	}

	public String getAttr() {
		return a();
	}

	public void setAttr(String lang) throws AuthException {
		a(lang);
	}

	public String getName() {
		return b();
	}

	public void setName(String name) throws AuthException {
		b(name);
	}

	public String getNamespaceURI() {
		return c();
	}

	public void setNamespaceURI(String ns) throws AuthException {
		c(ns);
	}

	public void setPosition(int position) {
		a(position);
	}

	public String getValue() {
		return f();
	}

	public void setValue(String value) throws AuthException {
		e(value);
	}

	// 0: none, 1: set, 2: remove.
	public int getOperation() {
		return operation;
	}

	public void setOperation(int op) throws AuthException {
		if ((op < 0) || (op > 2)) {
			throw new AuthException(222, "Invalid value for Operation.");
		}
		operation = op;
	}

	public String getStatus() {
		return status;
	}
}

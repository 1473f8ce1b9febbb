package VelnoDex;

// An XML element as the parser reports it: name, namespace URI, prefix and its text.
public class ElementImpl implements Cloneable {

	String name = "";
	String namespace = "";
	String prefix = "";
	String xText = "";

	public ElementImpl() {
	}

	public String getName() {
		return name;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getXText() {
		return xText;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

package VelnoDex;

// An XML attribute as the parser reports it: a() its local name, b() its namespace URI, c() its prefix, d() its value.
public class qe implements Cloneable {

	String name = "";
	String namespace = "";
	String prefix = "";
	String value = "";

	public String a() {
		return name;
	}

	public String b() {
		return namespace;
	}

	public String c() {
		return prefix;
	}

	public String d() {
		return value;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

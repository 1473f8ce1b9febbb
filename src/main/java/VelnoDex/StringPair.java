package VelnoDex;

public class StringPair implements Cloneable {
	private String first;
	private String second;
	
	// " StringPair/StringPair
	public StringPair() {
		this("", "");
	}
	
	public StringPair(String str1, String str2) {
		first = str1;
		second = str2;
	}
	
	// " <StringPair>property accessors</StringPair>

	// "  Property: first (string)
	public String getFirst() {
		return first;
	}

	// "  Property: second (string)
	public String getSecond() {
		return second;
	}

	// " <StringPair>instance methods</StringPair>

	// " clone object
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
	// " <StringPair>static methods</StringPair>

	// " copy input object
	public static StringPair copy(Object source) {
		if(source == null) {
			return null;
		}
		StringPair ret = new StringPair();
		if(source instanceof StringPair) {
			StringPair typed = (StringPair)source;
			ret.first = typed.first;
			ret.second = typed.second;
		}
		return ret;
	}

	// " compare two objects for logical equality
	public static boolean equal(Object a, Object b) {
		if(a == null) {
			a = new StringPair();
		}
		if(b == null) {
			b = new StringPair();
		}
		StringPair typed1 = (StringPair)a;
		StringPair typed2 = (StringPair)b;
		return (typed1.first.equals(typed2.first) &&
		typed1.second.equals(typed2.second));
	}
}

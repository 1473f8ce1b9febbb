package VelnoDex;

public class StringTriple implements Cloneable {
	private String first;
	private String second;
	private String third;

	// " StringTriple/StringTriple
	public StringTriple() {
		this("", "");
	}
	
	public StringTriple(String str1, String str2) {
		this(str1, str2, "");
	}
	
	public StringTriple(String str1, String str2, String str3) {
		first = str1;
		second = str2;
		third = str3;
	}

		// " <StringTriple>property accessors</StringTriple>

	// "  Property: First (string)
	public String getFirst() {
		return first;
	}

	// "  Property: Second (string)
	public String getSecond() {
		return second;
	}

	// "  Property: Third (string)
	public String getThird() {
		return third;
	}

	// " Property: First (string)
	public void setFirst(String str1) throws AuthException {
		first = str1;
	}

	// " Property: Second (string)
	public void setSecond(String str2) throws AuthException {
		second = str2;
	}

	// " Property: Third (string)
	public void setThird(String str3) throws AuthException {
		third = str3;
	}

	// " <StringTriple>instance methods</StringTriple>

	// " clone object
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	// " <StringTriple>static methods</StringTriple>

	// " copy input object
	public static StringTriple copy(Object source) {
		if(source == null) {
			return null;
		}
		StringTriple ret = new StringTriple();
		if(source instanceof StringTriple) {
			StringTriple typed = (StringTriple)source;
			ret.first = typed.first;
			ret.second = typed.second;
			ret.third = typed.third;
		}
		return ret;
	}

	// " compare two objects for logical equality
	public static boolean equal(Object a, Object b) {
		if(a == null) {
			a = new StringTriple();
		}
		if(b == null) {
			b = new StringTriple();
		}
		StringTriple typed1 = (StringTriple)a;
		StringTriple typed2 = (StringTriple)b;
		return (typed1.first.equals(typed2.first) &&
		typed1.second.equals(typed2.second) &&
		typed1.third.equals(typed2.third));
	}
}

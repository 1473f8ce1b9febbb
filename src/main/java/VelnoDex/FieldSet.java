package VelnoDex;

public class FieldSet implements Cloneable {
	private String first = "";
	private String second = "";
	private String third = "";
	private String fourth = "";
	private String fifth = "";
	private String sixth = "";
	
	// " FieldSet/FieldSet
	public FieldSet() {
		reset();
	}


	public void reset() {
		first = "";
		third = "";
		second = "";
		fourth = "";
		fifth = "";
		sixth = "";
	}

	// "  State: First (string)
	public void setFirst(String value) {
		first = value;
	}
			    
	// "  State: Second (string)
	public void setSecond(String value) {
		second = value;
	}
			    
	// "  State: Third (string)
	public void setThird(String value) {
		third = value;
	}
			    
	// "  State: Fourth (string)
	public void setFourth(String value) {
		fourth = value;
	}
			    
	// "  State: Fifth (string)
	public void setFifth(String value) {
		fifth = value;
	}
			    
	// "  State: Sixth (string)
	public void setSixth(String value) {
		sixth = value;
	}
			    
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
	    
	// "  Property: Fourth (string)
	public String getFourth() {
		return fourth;
	}
		    
	// "  Property: Fifth (string)
	public String getFifth() {
		return fifth;
	}
		    
	// "  Property: Sixth (string)
	public String getSixth() {
		return sixth;
	}
		    
	// " clone object
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public static FieldSet copy(Object source) {
		if(source == null) {
			return null;
		}
		FieldSet ret = new FieldSet();
		if(source instanceof FieldSet) {
			FieldSet typed = (FieldSet)source;
			ret.first = typed.first;
			ret.second = typed.second;
			ret.third = typed.third;
			ret.fourth = typed.fourth;
			ret.fifth = typed.fifth;
			ret.sixth = typed.sixth;
		}
		return ret;
	}
	
	public static boolean equal(Object a, Object b) {
		if(a == null) {
			a = new FieldSet();
		}
		if(b == null) {
			b = new FieldSet();
		}
		FieldSet typed1 = (FieldSet)a;
		FieldSet typed2 = (FieldSet)b;
		return (typed1.first.equals(typed2.first) &&
		typed1.second.equals(typed2.second) &&
		typed1.third.equals(typed2.third) &&
		typed1.fourth.equals(typed2.fourth) &&
		typed1.fifth.equals(typed2.fifth) &&
		typed1.sixth.equals(typed2.sixth));
	}
}

package VelnoDex;

// An XML comment: a() reads its text, a(String) sets it.
public class qi implements Cloneable {

	private String text = "";

	public qi() {
	}

	public qi(String text) {
		this.text = text;
	}

	public String a() {
		return text;
	}

	public void a(String value) throws rq {
		this.text = value;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

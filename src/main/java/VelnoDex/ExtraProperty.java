package VelnoDex;

// An extra (custom) property of a calendar entry as CalDAVClient writes it: name, value and parameters (a CustomPropRecord).
public class ExtraProperty extends CustomPropRecord {

	public ExtraProperty(String name, String value) {
		super(name, value);
	}

	public String getParams() {
		return getAttribute();
	}

	public static ExtraProperty fromObject(ExtraProperty source) {
		if (source == null) {
			return null;
		}
		ExtraProperty copy = new ExtraProperty(source.getName(), source.getValue());
		try {
			copy.setAttribute(source.getAttribute());
		} catch (AuthException ex) {
		}
		return copy;
	}

	public static boolean contentEquals(Object a, Object b) {
		ExtraProperty x = (a == null) ? new ExtraProperty("", "") : (ExtraProperty)a;
		ExtraProperty y = (b == null) ? new ExtraProperty("", "") : (ExtraProperty)b;
		return x.getName().equals(y.getName()) && x.getValue().equals(y.getValue())
			&& x.getAttribute().equals(y.getAttribute());
	}
}

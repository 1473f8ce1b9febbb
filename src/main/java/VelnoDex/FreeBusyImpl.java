package VelnoDex;

// A busy period of a free/busy report: its type (FBTYPE) and range.
public class FreeBusyImpl implements Cloneable {

	private String busyType = "";
	private String busyRange = "";

	public FreeBusyImpl() {
	}

	public String getBusyType() {
		return busyType;
	}

	public String getBusyRange() {
		return busyRange;
	}


	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

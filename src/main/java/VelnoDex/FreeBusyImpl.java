package VelnoDex;

// A busy period of a free/busy report: its type (FBTYPE) and range.
public class FreeBusyImpl implements Cloneable {

	private String busyType = "";
	private String busyRange = "";

	public FreeBusyImpl() {
	}

	protected FreeBusyImpl(String busyType, String busyRange) {
		this.busyType = busyType;
		this.busyRange = busyRange;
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

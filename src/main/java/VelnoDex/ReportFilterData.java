package VelnoDex;

// The filter of a CardDAV addressbook-query report.
public class ReportFilterData implements Cloneable {

	private String customFilter = "";
	private String property = "";
	private boolean returnContactData = true;
	private String uid = "";

	public ReportFilterData() {
	}

	public String getCustomFilter() {
		return customFilter;
	}

	public void setCustomFilter(String value) throws AuthException {
		this.customFilter = value;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String value) throws AuthException {
		this.property = value;
	}

	public boolean getReturnContactData() {
		return returnContactData;
	}

	public void setReturnContactData(boolean value) throws AuthException {
		this.returnContactData = value;
	}

	public String getUID() {
		return uid;
	}

	public void setUID(String value) throws AuthException {
		this.uid = value;
	}


	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

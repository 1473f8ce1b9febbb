package VelnoDex;

// A VTIMEZONE: its id and URL and the standard and daylight-saving parts.
public class TimezoneImpl implements Cloneable {

	private String dstName = "";
	private String dstOffsetFrom = "";
	private String dstOffsetTo = "";
	private String dstRule = "";
	private String dstStart = "";
	private String lastModified = "";
	private String stdName = "";
	private String stdOffsetFrom = "";
	private String stdOffsetTo = "";
	private String stdRule = "";
	private String stdStart = "";
	private String timezoneId = "";
	private String url = "";

	public TimezoneImpl() {
	}

	public String getDSTName() {
		return dstName;
	}

	public void setDSTName(String value) throws AuthException {
		this.dstName = value;
	}

	public String getDSTOffsetFrom() {
		return dstOffsetFrom;
	}

	public void setDSTOffsetFrom(String value) throws AuthException {
		this.dstOffsetFrom = value;
	}

	public String getDSTOffsetTo() {
		return dstOffsetTo;
	}

	public void setDSTOffsetTo(String value) throws AuthException {
		this.dstOffsetTo = value;
	}

	public String getDSTRule() {
		return dstRule;
	}

	public void setDSTRule(String value) throws AuthException {
		this.dstRule = value;
	}

	public String getDSTStart() {
		return dstStart;
	}

	public void setDSTStart(String value) throws AuthException {
		this.dstStart = value;
	}

	public String getLastModified() {
		return lastModified;
	}

	public void setLastModified(String value) throws AuthException {
		this.lastModified = value;
	}

	public String getStdName() {
		return stdName;
	}

	public void setStdName(String value) throws AuthException {
		this.stdName = value;
	}

	public String getStdOffsetFrom() {
		return stdOffsetFrom;
	}

	public void setStdOffsetFrom(String value) throws AuthException {
		this.stdOffsetFrom = value;
	}

	public String getStdOffsetTo() {
		return stdOffsetTo;
	}

	public void setStdOffsetTo(String value) throws AuthException {
		this.stdOffsetTo = value;
	}

	public String getStdRule() {
		return stdRule;
	}

	public void setStdRule(String value) throws AuthException {
		this.stdRule = value;
	}

	public String getStdStart() {
		return stdStart;
	}

	public void setStdStart(String value) throws AuthException {
		this.stdStart = value;
	}

	public String getTimezoneId() {
		return timezoneId;
	}

	public void setTimezoneId(String value) throws AuthException {
		this.timezoneId = value;
	}

	public String getURL() {
		return url;
	}

	public void setURL(String value) throws AuthException {
		this.url = value;
	}


	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

package VelnoDex;

// The filter of a CalDAV calendar-query report.
public class ReportFilterImpl implements Cloneable {

	private String alarmEnd = "";
	private String alarmStart = "";
	private String customFilter = "";
	private String endDate = "";
	private int eventType = 0;
	private String property = "";
	private String recurEnd = "";
	private String recurStart = "";
	private boolean returnCalendarData = true;
	private String startDate = "";
	private String uid = "";

	public ReportFilterImpl() {
	}

	public String getAlarmEnd() {
		return alarmEnd;
	}

	public void setAlarmEnd(String value) throws AuthException {
		this.alarmEnd = value;
	}

	public String getAlarmStart() {
		return alarmStart;
	}

	public void setAlarmStart(String value) throws AuthException {
		this.alarmStart = value;
	}

	public String getCustomFilter() {
		return customFilter;
	}

	public void setCustomFilter(String value) throws AuthException {
		this.customFilter = value;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String value) throws AuthException {
		this.endDate = value;
	}

	public int getEventType() {
		return eventType;
	}

	public void setEventType(int value) throws AuthException {
		if ((value < 0) || (value > 4)) {
			throw new AuthException(222, "Invalid value for EventType.");
		}
		this.eventType = value;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String value) throws AuthException {
		this.property = value;
	}

	public String getRecurEnd() {
		return recurEnd;
	}

	public void setRecurEnd(String value) throws AuthException {
		this.recurEnd = value;
	}

	public String getRecurStart() {
		return recurStart;
	}

	public void setRecurStart(String value) throws AuthException {
		this.recurStart = value;
	}

	public boolean getReturnCalendarData() {
		return returnCalendarData;
	}

	public void setReturnCalendarData(boolean value) throws AuthException {
		this.returnCalendarData = value;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String value) throws AuthException {
		this.startDate = value;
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

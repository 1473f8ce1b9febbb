package VelnoDex;

// The recurrence of a calendar entry: RRULE, RDATE, EXRULE, EXDATE and RECURRENCE-ID.
public class RecurrenceImpl implements Cloneable {

	private String dates = "";
	private String exceptionDates = "";
	private String exceptionRule = "";
	private String recurrenceId = "";
	private String rule = "";

	public RecurrenceImpl() {
	}

	public String getDates() {
		return dates;
	}

	public void setDates(String value) throws AuthException {
		this.dates = value;
	}

	public String getExceptionDates() {
		return exceptionDates;
	}

	public void setExceptionDates(String value) throws AuthException {
		this.exceptionDates = value;
	}

	public String getExceptionRule() {
		return exceptionRule;
	}

	public void setExceptionRule(String value) throws AuthException {
		this.exceptionRule = value;
	}

	public String getRecurrenceId() {
		return recurrenceId;
	}

	public void setRecurrenceId(String value) throws AuthException {
		this.recurrenceId = value;
	}

	public String getRule() {
		return rule;
	}

	public void setRule(String value) throws AuthException {
		this.rule = value;
	}


	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

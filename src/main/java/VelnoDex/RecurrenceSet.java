package VelnoDex;

// The recurrence of the entry CalDAVClient holds, under the iCalendar property names (a RecurrenceImpl), with the EXDATE parameters.
public class RecurrenceSet extends RecurrenceImpl {

	private String exdateParams = "";

	public String getRdate() {
		return getDates();
	}

	public void setRdate(String value) throws AuthException {
		setDates(value);
	}

	public String getRrule() {
		return getRule();
	}

	public void setRrule(String value) throws AuthException {
		setRule(value);
	}

	public String getExrule() {
		return getExceptionRule();
	}

	public void setExrule(String value) throws AuthException {
		setExceptionRule(value);
	}

	public String getExdate() {
		return getExceptionDates();
	}

	public void setExdate(String value) throws AuthException {
		setExceptionDates(value);
	}

	public String getExdateParams() {
		return exdateParams;
	}

	public void setExdateParams(String value) throws AuthException {
		exdateParams = value;
	}

	public static RecurrenceSet copyOf(RecurrenceSet source) {
		try {
			return (source == null) ? null : (RecurrenceSet)source.clone();
		} catch (CloneNotSupportedException ex) {
			throw new IllegalStateException(ex);
		}
	}

	public static boolean contentEquals(Object a, Object b) {
		RecurrenceSet x = (a == null) ? new RecurrenceSet() : (RecurrenceSet)a;
		RecurrenceSet y = (b == null) ? new RecurrenceSet() : (RecurrenceSet)b;
		return x.getDates().equals(y.getDates()) && x.getRule().equals(y.getRule())
			&& x.getExceptionRule().equals(y.getExceptionRule()) && x.getExceptionDates().equals(y.getExceptionDates())
			&& x.getRecurrenceId().equals(y.getRecurrenceId()) && x.exdateParams.equals(y.exdateParams);
	}
}

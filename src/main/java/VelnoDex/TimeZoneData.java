package VelnoDex;

// The VTIMEZONE of the calendar CalDAVClient holds (a TimezoneImpl): read from the parsed calendar and written back as iCalendar text.
public class TimeZoneData extends TimezoneImpl {

	private static final String TZ = "/VCALENDAR/VTIMEZONE";

	// Whether a time zone is set (it has a TZID).
	public boolean hasData() {
		return getTimezoneId().length() > 0;
	}

	// Reads the first VTIMEZONE of the calendar with its STANDARD and DAYLIGHT parts; fields absent there become "".
	public void parse(XmlDocument xml) throws AuthException {
		IcsValues v = new IcsValues();
		setTimezoneId(v.getText(xml, TZ, "/TZID"));
		setURL(v.getText(xml, TZ, "/TZURL"));
		setLastModified(v.getText(xml, TZ, "/LAST-MODIFIED"));
		setStdStart(v.getText(xml, TZ, "/STANDARD/DTSTART"));
		setStdOffsetFrom(v.getText(xml, TZ, "/STANDARD/TZOFFSETFROM"));
		setStdOffsetTo(v.getText(xml, TZ, "/STANDARD/TZOFFSETTO"));
		setStdRule(v.getText(xml, TZ, "/STANDARD/RRULE"));
		setStdName(v.getText(xml, TZ, "/STANDARD/TZNAME"));
		setDSTStart(v.getText(xml, TZ, "/DAYLIGHT/DTSTART"));
		setDSTOffsetFrom(v.getText(xml, TZ, "/DAYLIGHT/TZOFFSETFROM"));
		setDSTOffsetTo(v.getText(xml, TZ, "/DAYLIGHT/TZOFFSETTO"));
		setDSTRule(v.getText(xml, TZ, "/DAYLIGHT/RRULE"));
		setDSTName(v.getText(xml, TZ, "/DAYLIGHT/TZNAME"));
	}

	// The VTIMEZONE as iCalendar text, "" when no time zone is set; a part without a start is left out.
	public String getText() {
		if (!hasData()) {
			return "";
		}
		TextBuffer tb = new TextBuffer();
		CalendarComponent.writeProperty(tb, "BEGIN", "VTIMEZONE");
		CalendarComponent.writeProperty(tb, "TZID", getTimezoneId());
		CalendarComponent.writeProperty(tb, "TZURL", getURL());
		CalendarComponent.writeProperty(tb, "LAST-MODIFIED", getLastModified());
		writePart(tb, "STANDARD", getStdStart(), getStdOffsetFrom(), getStdOffsetTo(), getStdRule(), getStdName());
		writePart(tb, "DAYLIGHT", getDSTStart(), getDSTOffsetFrom(), getDSTOffsetTo(), getDSTRule(), getDSTName());
		CalendarComponent.writeProperty(tb, "END", "VTIMEZONE");
		return tb.toText();
	}

	private static void writePart(TextBuffer tb, String part, String start, String from, String to, String rule, String name) {
		if (start.length() == 0) {
			return;
		}
		CalendarComponent.writeProperty(tb, "BEGIN", part);
		CalendarComponent.writeProperty(tb, "DTSTART", start);
		CalendarComponent.writeProperty(tb, "TZOFFSETFROM", from);
		CalendarComponent.writeProperty(tb, "TZOFFSETTO", to);
		CalendarComponent.writeProperty(tb, "RRULE", rule);
		CalendarComponent.writeProperty(tb, "TZNAME", name);
		CalendarComponent.writeProperty(tb, "END", part);
	}

	public static TimeZoneData copyOf(TimeZoneData source) {
		try {
			return (source == null) ? null : (TimeZoneData)source.clone();
		} catch (CloneNotSupportedException ex) {
			throw new IllegalStateException(ex);
		}
	}

	// Equal when both have the same TZID and write the same VTIMEZONE text.
	public static boolean contentEquals(Object a, Object b) {
		TimeZoneData x = (a == null) ? new TimeZoneData() : (TimeZoneData)a;
		TimeZoneData y = (b == null) ? new TimeZoneData() : (TimeZoneData)b;
		return x.getTimezoneId().equals(y.getTimezoneId()) && x.getText().equals(y.getText());
	}
}

package VelnoDex;

// A calendar collection found by CalDAVClient's listing (a CalendarInfoRecord): its properties are set by name.
public class CalendarInfo extends CalendarInfoRecord {

	public void setProperty(String name, String value) {
		props.set(name, value);
	}

	public String getHref() {
		return getURL();
	}
}

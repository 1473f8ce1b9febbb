package VelnoDex;

// A calendar collection as PROPFIND lists it: its WebDAV properties (DavProperties), named as the public type names them.
public class CalendarInfoRecord extends DavCollectionInfo {

	public String getColor() {
		return props.getCalendarColor();
	}

	public void setColor(String value) throws AuthException {
		props.setCalendarColor(value);
	}

	public String getDescription() {
		return props.getCalendarDescription();
	}

	public void setDescription(String value) throws AuthException {
		props.setCalendarDescription(value);
	}
}

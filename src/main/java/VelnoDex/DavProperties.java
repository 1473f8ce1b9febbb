package VelnoDex;

public class DavProperties implements Cloneable {
	private StringList names = new StringList();
	private StringList values = new StringList();
	private int index = 0;
	
	public void add(String name, String value) {
		names.add(name);
		values.add(value);
	}
	
	public String get(String name) {
		for(int idx = 0; idx < names.size(); idx++) {
			if(CodecUtil.isEqual(name, names.get(idx))) {
				return values.get(idx);
			}
		}
		return "";
	}
	
	public void set(String name, String value) {
		for(int idx = 0; idx < names.size(); idx++) {
			if(CodecUtil.isEqual(name, names.get(idx))) {
				values.set(idx, value);
				return;
			}
		}
		add(name, value);
	}
	
	// " Property: DisplayName (String)
	public String getDisplayName() {
		return get("displayname");
	}
			
	public void setDisplayName(String value) {
		set("displayname", value);
	}
	
	// " Property: Href (String)
	public String getHref() {
		return get("href");
	}
			
	public void setHref(String value) {
		set("href", value);
	}
	
	// " Property: CalendarColor (String)
	public String getCalendarColor() {
		return get("calendar-color");
	}
			
	public void setCalendarColor(String value) {
		set("calendar-color", value);
	}
	
	// " Property: Ctag (String)
	public String getCtag() {
		return get("getctag");
	}
			
	public void setCtag(String value) {
		set("getctag", value);
	}
	
	// " Property: CalendarDescription (String)
	public String getCalendarDescription() {
		return get("calendar-description");
	}
			
	public void setCalendarDescription(String value) {
		set("calendar-description", value);
	}
	
	// " enumeration
	public int size() {
		return names.size();
	}
	
	public int getIndex() {
		return index;
	}
	
	public void setIndex(int ni) {
		index = ni;
	}
	
	public String getCurrentName() {
		return names.get(index);
	}
	
	public String getCurrentValue() {
		return values.get(index);
	}
	
	// " clone object
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

package VelnoDex;

// A calendar component's descriptive properties, and the writers of iCalendar content lines.
public class CalendarComponent {

	private String summary = "";
	private String location = "";
	private String description = "";
	private String categories = "";
	private int priority = 0;

	public String getSummary() {
		return summary;
	}

	public void setSummary(String value) {
		summary = value;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String value) {
		location = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		description = value;
	}

	public String getCategories() {
		return categories;
	}

	public void setCategories(String value) {
		categories = value;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int value) {
		priority = value;
	}

	// Writes "NAME:value"; an empty value writes nothing.
	public static void writeProperty(TextBuffer buff, String name, String value) {
		writeProperty(buff, name, value, "");
	}

	// Writes "NAME;params:value" folded at 75 characters (RFC 5545 3.1); an empty value writes nothing.
	public static void writeProperty(TextBuffer buff, String name, String value, String params) {
		if (value == null || value.length() == 0) {
			return;
		}
		String line = name + ((params == null || params.length() == 0) ? "" : ";" + params) + ":" + value;
		while (line.length() > 75) {
			buff.append(line.substring(0, 75));
			buff.append("\r\n ");
			line = line.substring(75);
		}
		buff.append(line);
		buff.append("\r\n");
	}

	// Writes "NAME:n"; 0 writes nothing.
	public static void writeInt(TextBuffer buff, String name, int value) {
		if (value != 0) {
			writeProperty(buff, name, String.valueOf(value));
		}
	}
}

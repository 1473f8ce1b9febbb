package VelnoDex;

import java.util.Vector;

// The calendar-query filter CalDAVClient builds its REPORT from (a ReportFilterImpl), with the property filters split into names and values.
public class ReportFilter extends ReportFilterImpl {

	// Filled by buildPropertyFilters: the property names and, at the same index, the text to match ("" for none).
	public Vector propertyNames = new Vector();
	public Vector propertyValues = new Vector();

	public String getRecurrenceStart() {
		return getRecurStart();
	}

	public String getRecurrenceEnd() {
		return getRecurEnd();
	}

	public String getUid() {
		return getUID();
	}

	public boolean isReturnCalendarData() {
		return getReturnCalendarData();
	}

	public String getPropertyFilters() {
		return getProperty();
	}

	public String getCustomFilterXml() {
		return getCustomFilter();
	}

	// Splits the property filter text, "NAME=text" or "NAME" items separated by commas, into propertyNames and propertyValues.
	public void buildPropertyFilters() {
		propertyNames.clear();
		propertyValues.clear();
		for (String item : CodecUtil.split(getProperty(), ",", true, false)) {
			int eq = item.indexOf('=');
			propertyNames.add((eq < 0) ? item : item.substring(0, eq).trim());
			propertyValues.add((eq < 0) ? "" : item.substring(eq + 1).trim());
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		ReportFilter copy = (ReportFilter)super.clone();
		copy.propertyNames = new Vector(propertyNames);
		copy.propertyValues = new Vector(propertyValues);
		return copy;
	}
}

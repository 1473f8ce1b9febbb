package VelnoDex;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

// Formats dates in a time zone; in patterns the letters T and Z stand for themselves, as in iCalendar's yyyyMMddTHHmmssZ.
public final class DateFormats {

	private final TimeZone zone;

	private DateFormats(TimeZone zone) {
		this.zone = zone;
	}

	public static DateFormats utc() {
		return new DateFormats(TimeZone.getTimeZone("UTC"));
	}

	public String formatNow(String pattern) {
		SimpleDateFormat f = new SimpleDateFormat(pattern.replace("T", "'T'").replace("Z", "'Z'"));
		f.setTimeZone(zone);
		return f.format(new Date());
	}
}

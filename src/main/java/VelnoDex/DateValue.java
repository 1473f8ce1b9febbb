// A point in time (UTC, now when created) written with a pattern of d/dd/ddd, M/MM/MMM, yy/yyyy, HH, mm, ss fields.
package VelnoDex;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

class DateValue {
	private final ZonedDateTime time = ZonedDateTime.now(ZoneOffset.UTC);

	// ddd: Mon; dd: 05; MMM: Jan; MM: 01; yyyy: 2024; HH:mm:ss 24-hour time. Other letters are written as they are.
	public String format(String pattern) {
		StringBuilder java = new StringBuilder();
		for (int i = 0; i < pattern.length();) {
			char c = pattern.charAt(i);
			int n = 1;
			while (i + n < pattern.length() && pattern.charAt(i + n) == c)
				n++;
			String run = pattern.substring(i, i + n);
			if (c == 'd' && n >= 3)
				java.append("EEE");
			else if ("dMyHms".indexOf(c) >= 0)
				java.append(run);
			else if (Character.isLetter(c))
				java.append('\'').append(run).append('\'');
			else
				java.append(run.replace("'", "''"));
			i += n;
		}
		return time.format(DateTimeFormatter.ofPattern(java.toString(), Locale.US));
	}
}

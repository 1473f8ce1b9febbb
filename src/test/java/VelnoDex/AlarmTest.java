package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AlarmTest {

	private static final String CAL =
		"<VCALENDAR><VEVENT><SUMMARY>Review</SUMMARY>"
		+ "<VALARM><ACTION>DISPLAY</ACTION><TRIGGER>-PT15M</TRIGGER><DESCRIPTION>Soon</DESCRIPTION></VALARM>"
		+ "<VALARM><ACTION>AUDIO</ACTION><TRIGGER>-PT5M</TRIGGER><DURATION>PT1M</DURATION><REPEAT>2</REPEAT>"
		+ "<ATTACH FMTTYPE=\"audio/basic\">ftp://example.com/bell.au</ATTACH></VALARM>"
		+ "</VEVENT></VCALENDAR>";

	@Test
	void parsesTheNthAlarmAndWritesItBackAsIcs() throws Exception {
		XmlDocument xml = new XmlDocument();
		xml.load(CAL);
		Alarm alarm = new Alarm();
		alarm.parse(xml, "/VCALENDAR/VEVENT/[3]");

		assertEquals(1, alarm.getAction());
		assertEquals(2, alarm.getRepeat());
		assertEquals("audio/basic", alarm.getFormatType());
		assertEquals("BEGIN:VALARM\r\nTRIGGER:-PT5M\r\nDURATION:PT1M\r\nREPEAT:2\r\nACTION:AUDIO\r\n"
			+ "ATTACH;FMTTYPE=audio/basic:ftp://example.com/bell.au\r\nEND:VALARM\r\n", alarm.toIcs());

		Alarm display = new Alarm();
		display.parse(xml, "/VCALENDAR/VEVENT/[2]");
		assertEquals("", display.getFormatType());
		assertTrue(display.toIcs().contains("ACTION:DISPLAY\r\nDESCRIPTION:Soon\r\n"));
	}

	@Test
	void toIcsRefusesAnAlarmWithoutTriggerOrWithDurationButNoRepeat() throws Exception {
		assertEquals(702, assertThrows(AuthException.class, () -> new Alarm("", 2).toIcs()).getCode());
		Alarm alarm = new Alarm("-PT5M", 2);
		alarm.setDuration("PT1M");
		assertEquals(703, assertThrows(AuthException.class, alarm::toIcs).getCode());
		assertEquals("", new Alarm().toIcs());
	}

	@Test
	void componentProxyPassesStoredValuesToTheBoundComponent() throws Exception {
		ComponentProxy proxy = new ComponentProxy();
		proxy.setSummary("Lunch");
		proxy.setPriority(3);
		CalendarComponent comp = new CalendarComponent();
		proxy.bind(comp);
		assertEquals("Lunch", comp.getSummary());
		assertEquals(3, comp.getPriority());
		comp.setLocation("Cafe");
		assertEquals("Cafe", proxy.getLocation());
	}
}

package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CalDAVClientTest {

	private DavTestServer server;
	private final Events events = new Events();

	@BeforeEach
	void start() throws Exception {
		server = new DavTestServer();
	}

	@AfterEach
	void stop() {
		server.close();
	}

	private void putEvent(String path, String uid, String start) {
		CalDAVClient cal = new CalDAVClient(null, null);
		cal.setUid(uid);
		cal.setSummary("Meeting " + uid);
		cal.setDtStart(start);
		cal.setDtEnd(start.substring(0, 9) + "235959Z");
		cal.putCalendar(server.url(path));
	}

	private String stored(String path) {
		return new String(server.files.get(path), StandardCharsets.UTF_8);
	}

	@Test
	void putsAnEventWithAlarmRecurrenceAndCustomPropertyAndGetsItBack() {
		CalDAVClient cal = new CalDAVClient(events, null);
		cal.setUid("u1");
		cal.setSummary("Planning");
		cal.setDtStart("20261218T100000Z");
		cal.setDtEnd("20261218T110000Z");
		cal.getRecurrence().setRrule("FREQ=WEEKLY;COUNT=3");
		cal.getAlarms().add(new Alarm("-PT15M", 1));
		cal.addExtraProperty("X-ROOM", "Blue");
		cal.setUrl("https://example.com/planning");
		cal.putCalendar(server.url("/dav/cal/u1.ics"));
		String ics = stored("/dav/cal/u1.ics");
		assertTrue(ics.contains("BEGIN:VEVENT") && ics.contains("RRULE:FREQ=WEEKLY;COUNT=3")
			&& ics.contains("BEGIN:VALARM") && ics.contains("TRIGGER:-PT15M") && ics.contains("X-ROOM:Blue")
			&& ics.contains("URL:https://example.com/planning"), ics);
		assertEquals("\"e" + ics.length() + "\"", cal.getEtag());
		String sent = cal.handleConfig(new ConfigProperty("FullRequest"));
		assertTrue(sent.startsWith("PUT /dav/cal/u1.ics HTTP/1.1\r\n") && sent.contains("Content-Type: text/calendar\r\n") && sent.endsWith(ics), sent);

		CalDAVClient back = new CalDAVClient(events, null);
		back.getCalendar(server.url("/dav/cal/u1.ics"));
		assertEquals("Planning", back.getSummary());
		assertEquals("20261218T100000Z", back.getDtStart());
		assertEquals("FREQ=WEEKLY;COUNT=3", back.getRecurrence().getRrule());
		assertEquals(1, back.getAlarms().size());
		assertEquals("-PT15M", ((Alarm)back.getAlarms().get(0)).getTrigger());
		assertEquals(List.of("Planning"), events.summaries);
	}

	@Test
	void reportListsTheEventsInTheTimeRange() {
		putEvent("/dav/cal/a.ics", "a", "20261210T090000Z");
		putEvent("/dav/cal/b.ics", "b", "20261220T090000Z");
		CalDAVClient cal = new CalDAVClient(events, null);
		ReportFilter filter = new ReportFilter();
		filter.setStartDate("20261215T000000Z");
		filter.setEndDate("20261231T000000Z");
		filter.setReturnCalendarData(true);
		cal.setReportFilter(filter);
		cal.queryCalendar(server.url("/dav/cal/"));
		assertTrue(server.lastRequest.contains("<C:time-range start=\"20261215T000000Z\" end=\"20261231T000000Z\"/>"), server.lastRequest);
		assertEquals(List.of("Meeting b"), events.summaries);
		assertEquals(List.of(server.url("/dav/cal/b.ics")), events.urls);
	}

	@Test
	void freeBusyReportsTheBusyPeriods() {
		CalDAVClient cal = new CalDAVClient(events, null);
		ReportFilter filter = new ReportFilter();
		filter.setStartDate("20261218T000000Z");
		filter.setEndDate("20261219T000000Z");
		cal.setReportFilter(filter);
		cal.queryFreeBusy(server.url("/dav/cal/"));
		assertEquals(List.of("BUSY 20261218T100000Z/20261218T110000Z"), events.freeBusy);
		assertEquals(1, cal.getFreeBusy().size());
	}

	@Test
	void freeBusyWithoutStartDateIsRefused() {
		CalDAVClient cal = new CalDAVClient(events, null);
		AuthException error = assertThrows(AuthException.class, () -> cal.queryFreeBusy(server.url("/dav/cal/")));
		assertEquals(704, error.getCode());
		assertEquals("", server.lastRequest);
	}

	@Test
	void lockedEventCannotBeDeletedByOthersUntilUnlocked() {
		putEvent("/dav/cal/a.ics", "a", "20261210T090000Z");
		CalDAVClient owner = new CalDAVClient(null, null);
		owner.lockCalendar(server.url("/dav/cal/a.ics"));
		CalDAVClient other = new CalDAVClient(null, null);
		AuthException locked = assertThrows(AuthException.class, () -> other.deleteCalendar(server.url("/dav/cal/a.ics")));
		assertEquals(423, locked.getCode());
		owner.unlockCalendar(server.url("/dav/cal/a.ics"));
		other.deleteCalendar(server.url("/dav/cal/a.ics"));
		assertFalse(server.files.containsKey("/dav/cal/a.ics"));
		AuthException missing = assertThrows(AuthException.class, () -> other.getCalendar(server.url("/dav/cal/a.ics")));
		assertEquals(404, missing.getCode());
	}

	// Records the entries and free/busy periods reported.
	private static final class Events implements CalDavListener {
		final List<String> summaries = new ArrayList<>();
		final List<String> urls = new ArrayList<>();
		final List<String> freeBusy = new ArrayList<>();

		@Override public void fireEventDetails(String url, String status, String etag, String data, String summary) {
			summaries.add(summary);
			urls.add(url);
		}
		@Override public void fireFreeBusy(String type, String range) { freeBusy.add(type + " " + range); }
		@Override public void fireError(int code, String description) {}
		@Override public void fireTransfer(int d, long t, int p, byte[] text) {}
		@Override public void fireConnectionStatus(String e, int c, String d) {}
		@Override public void fireConnected(int c, String d) {}
		@Override public void fireDisconnected(int c, String d) {}
		@Override public void fireHeader(String f, String v) {}
		@Override public void fireRedirect(String l, boolean[] a) {}
		@Override public void fireStatus(String v, int c, String d) {}
		@Override public void fireStartTransfer(int d) {}
		@Override public void fireEndTransfer(int d) {}
		@Override public void fireSetCookie(String n, String v, String e, String d, String p, boolean s) {}
		@Override public void fireLog(int l, String m, String t) {}
	}
}

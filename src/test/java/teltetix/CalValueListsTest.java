package teltetix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Vector;

import org.junit.jupiter.api.Test;

import VelnoDex.DavProperty;
import VelnoDex.TimezoneImpl;

class CalValueListsTest {

	@Test
	void listsStoreTheInternalRecordAndCloneCopiesIt() throws Exception {
		Vector backing = new Vector();
		CalTimezoneList zones = new CalTimezoneList(backing, false);
		CalTimezone tz = new CalTimezone();
		tz.setTimezoneId("Europe/Berlin");
		zones.add(tz);
		assertTrue(backing.get(0) instanceof TimezoneImpl);
		assertEquals("Europe/Berlin", zones.item(0).getTimezoneId());

		CalTimezoneList copy = (CalTimezoneList)zones.clone();
		copy.item(0).setTimezoneId("UTC");
		assertEquals("Europe/Berlin", zones.item(0).getTimezoneId());

		CardAddressbookInfoList books = new CardAddressbookInfoList(new Vector(), false);
		CardAddressbookInfo book = new CardAddressbookInfo();
		book.setDisplayName("Contacts");
		books.add(book);
		assertEquals("Contacts", books.item(0).getDisplayName());
	}

	@Test
	void calendarInfoEnumeratesItsPropertiesAndRejectsABadIndex() throws Exception {
		CalCalendarInfo info = new CalCalendarInfo();
		info.setDisplayName("Work");
		info.setColor("#ff0000");
		assertEquals(2, info.getPropertyCount());
		info.setPropertyIndex(1);
		assertEquals("calendar-color", info.getPropertyName());
		assertEquals("#ff0000", info.getPropertyValue());
		TelteTixException e = assertThrows(TelteTixException.class, () -> info.setPropertyIndex(2));
		assertEquals(201, e.getCode());
	}

	@Test
	void enumeratedSettersRejectValuesOutOfRange() {
		assertEquals(222, assertThrows(TelteTixException.class, () -> new CalAlarm().setAction(4)).getCode());
		assertEquals(222, assertThrows(TelteTixException.class, () -> new CalReportFilter().setEventType(5)).getCode());
		assertEquals(222, assertThrows(TelteTixException.class, () -> new DAVProperty().setOperation(3)).getCode());
	}

	@Test
	void davPropertyIsTheWebDavPropertyOfTheClient() throws Exception {
		DAVProperty p = new DAVProperty("getetag");
		p.setValue("\"1\"");
		DavProperty impl = p.getImpl();
		assertEquals("DAV:", impl.c());
		assertEquals("getetag", impl.b());
		assertEquals("\"1\"", impl.f());
	}
}

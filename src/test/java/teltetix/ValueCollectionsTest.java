package teltetix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import VelnoDex.DTLSConnectionInfo;
import VelnoDex.FTPConnectionData;
import VelnoDex.MessageRecipientImpl;
import VelnoDex.NativeJSONElement;

class ValueCollectionsTest {

	@Test
	void listsAddFindReplaceAndRemoveThroughTheirRecords() throws Exception {
		Vector backing = new Vector();
		FormVarList vars = new FormVarList(backing, false);
		FormVar a = new FormVar("a", "1");
		vars.add(a);
		vars.add(0, new FormVar("b", "2"));
		assertSame(a.getCore(), backing.get(1));
		assertEquals("b", vars.item(0).getName());
		assertEquals(1, vars.indexOf(new FormVar(a.getCore())));
		assertEquals("2", ((FormVar) vars.set(0, new FormVar("c", "3"))).getValue());
		assertEquals("c", ((FormVar[]) vars.toArray(new FormVar[0]))[0].getName());
		assertTrue(vars.remove(a));
		assertEquals("c", ((FormVar) vars.remove(0)).getName());
		assertTrue(backing.isEmpty());

		// a list over WrappedList holds its entries the same way
		Vector entries = new Vector();
		DirEntryList dir = new DirEntryList(entries, false);
		DirEntry e = new DirEntry();
		dir.add(e);
		assertSame(e.getDelegate(), entries.get(0));
		assertTrue(dir.contains(dir.item(0)));

		// the JSON element is the path tree's node, and a cloned list holds copies of it
		JSONElementList json = new JSONElementList(new Vector(), false);
		json.add(new JSONElement());
		JSONElementList copy = (JSONElementList) json.clone();
		assertTrue(copy.item(0).getHandle() instanceof NativeJSONElement);
		assertNotSame(json.item(0).getHandle(), copy.item(0).getHandle());
	}

	@Test
	void mapsPutFindReplaceAndRemoveThroughTheirRecords() throws Exception {
		Hashtable table = new Hashtable();
		FTPConnectionMap conns = new FTPConnectionMap(table, false);
		FTPConnection c = new FTPConnection(new FTPConnectionData());
		c.setFileData("abc");
		assertNull(conns.put("1", c));
		assertSame(c.getDelegate(), table.get("1"));
		assertArrayEquals("abc".getBytes(), conns.item("1").getFileData());
		assertTrue(conns.containsValue(c));

		FTPConnection other = new FTPConnection(new FTPConnectionData());
		Map.Entry entry = (Map.Entry) conns.entrySet().iterator().next();
		assertSame(c.getDelegate(), ((FTPConnection) entry.setValue(other)).getDelegate());
		assertSame(other.getDelegate(), table.get("1"));
		assertSame(other.getDelegate(), ((FTPConnection) conns.remove("1")).getDelegate());
		assertTrue(table.isEmpty());
	}

	@Test
	void readOnlyListsAndMapsRefuseEveryChange() {
		Vector backing = new Vector();
		backing.add(new MessageRecipientImpl("a@example.org"));
		MessageRecipientList list = new MessageRecipientList(backing, true);
		MessageRecipient r = new MessageRecipient("b@example.org");
		Hashtable table = new Hashtable();
		table.put("1", new DTLSConnectionInfo());
		DTLSConnectionMap map = new DTLSConnectionMap(table, true);

		Executable[] changes = {
				() -> list.add(r), () -> list.add(0, r), () -> list.set(0, r), () -> list.remove(0),
				() -> list.remove(list.item(0)), () -> list.clear(), () -> list.addAll(List.of(r)),
				() -> { Iterator it = list.iterator(); it.next(); it.remove(); },
				() -> list.listIterator().add(r),
				() -> { ListIterator it = list.listIterator(); it.next(); it.set(r); },
				() -> map.put("2", map.get("1")), () -> map.remove("1"), () -> map.clear(),
				() -> map.values().remove(map.get("1")) };
		for (Executable change : changes) {
			assertThrows(UnsupportedOperationException.class, change);
		}
		assertEquals("a@example.org", list.item(0).getAddress());
		assertEquals(1, backing.size());
		assertEquals(1, table.size());
	}

	@Test
	void iteratorsWalkConvertAndRemove() {
		Vector backing = new Vector();
		AtomEntryList list = new AtomEntryList(backing, false);
		for (String id : new String[] {"1", "2", "3"}) {
			list.add(new AtomEntry(id));
		}
		List<String> seen = new ArrayList<>();
		for (Iterator it = list.iterator(); it.hasNext();) {
			AtomEntry e = (AtomEntry) it.next();
			seen.add(e.getId());
			if (e.getId().equals("2")) it.remove();
		}
		assertEquals(List.of("1", "2", "3"), seen);
		assertEquals(2, backing.size());

		ListIterator it = list.listIterator(list.size());
		assertEquals("3", ((AtomEntry) it.previous()).getId());
		AtomEntry four = new AtomEntry("4");
		it.set(four);
		assertSame(four.getEntry(), backing.get(1));
		it.add(new AtomEntry("5"));
		assertEquals(2, it.nextIndex());
		assertEquals("5", ((AtomEntry) it.previous()).getId());
		assertEquals("1", ((AtomEntry) it.previous()).getId());
		assertFalse(it.hasPrevious());
		assertEquals(List.of("1", "5", "4"), list.stream().map(e -> ((AtomEntry) e).getId()).toList());
	}

	@Test
	void settersRefuseAnOutOfRangeIndexOrSlice() throws Exception {
		assertEquals(201, assertThrows(TelteTixException.class, () -> new DNSRecord().setFieldIndex(0)).getCode());

		LDAPAttribute attr = new LDAPAttribute("cn");
		attr.setValue("xabcx".getBytes(), 1, 3);
		assertArrayEquals("abc".getBytes(), attr.getValue());
		assertEquals(202, assertThrows(TelteTixException.class, () -> attr.setValue(new byte[2], 1, 2)).getCode());
	}
}

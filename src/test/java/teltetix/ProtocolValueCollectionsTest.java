package teltetix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import VelnoDex.OAuthParamImpl;
import VelnoDex.ParamCore;
import VelnoDex.RecipientCore;
import VelnoDex.TFTPConnectionCore;
import VelnoDex.UserInfoImpl;
import VelnoDex.qe;
import VelnoDex.qi;

class ProtocolValueCollectionsTest {

	@Test
	void listsAddFindReplaceAndRemoveThroughTheirRecords() throws Exception {
		Vector backing = new Vector();
		OAuthParamList params = new OAuthParamList(backing, false);
		OAuthParam token = new OAuthParam("oauth_token", "abc");
		OAuthParam nonce = new OAuthParam("oauth_nonce", "n1");
		params.add(token);
		params.add(0, nonce);
		assertTrue(backing.get(1) instanceof OAuthParamImpl);
		assertEquals("abc", params.item(1).getValue());
		assertEquals(1, params.indexOf(token));
		assertTrue(params.contains(nonce));

		OAuthParam old = (OAuthParam)params.set(1, new OAuthParam("oauth_token", "xyz"));
		assertEquals("abc", old.getValue());
		assertEquals(-1, params.indexOf(token));
		assertTrue(params.remove(nonce));
		assertEquals(1, backing.size());
		assertEquals("xyz", ((OAuthParam)params.remove(0)).getValue());
		assertTrue(backing.isEmpty());

		// the lists whose converters carry other names convert the same way
		Vector soap = new Vector();
		SOAPParamList soapParams = new SOAPParamList(soap, false);
		soapParams.add(new SOAPParam("zip", "xsi:type=\"xsd:string\""));
		assertTrue(soap.get(0) instanceof ParamCore);
		assertEquals("zip", soapParams.item(0).getName());

		Vector recipients = new Vector();
		SMPPRecipientList smpp = new SMPPRecipientList(recipients, false);
		smpp.add(new SMPPRecipient("555-0100", SMPPRecipient.smppRecipientTypeList));
		assertTrue(recipients.get(0) instanceof RecipientCore);
		assertEquals(SMPPRecipient.smppRecipientTypeList, smpp.item(0).getRecipientType());

		Vector attrs = new Vector();
		XMLAttributeList attributes = new XMLAttributeList(attrs, false);
		XMLAttribute attr = new XMLAttribute();
		attributes.add(attr);
		assertTrue(attrs.get(0) instanceof qe);
		assertEquals(0, attributes.indexOf(attr));

		Vector comments = new Vector();
		XMLCommentList commentList = new XMLCommentList(comments, false);
		commentList.add(new XMLComment("note"));
		assertTrue(comments.get(0) instanceof qi);
		commentList.item(0).setText("changed");
		assertEquals("changed", ((qi)comments.get(0)).a());
	}

	@Test
	void mapsPutGetAndRemoveThroughTheirRecords() throws Exception {
		Hashtable infoTable = new Hashtable();
		XMPPUserInfoMap info = new XMPPUserInfoMap(infoTable, false);
		info.put("nick", new XMPPUserInfo("nick", "ann"));
		assertTrue(infoTable.get("nick") instanceof UserInfoImpl);
		assertEquals("ann", info.item("nick").getValue());
		assertEquals("ann", ((XMPPUserInfo)info.values().iterator().next()).getValue());
		assertEquals("ann", ((XMPPUserInfo)info.remove("nick")).getValue());
		assertTrue(infoTable.isEmpty());

		// TFTPConnectionMap converts through wrapValue/unwrapValue
		Hashtable connTable = new Hashtable();
		TFTPConnectionMap conns = new TFTPConnectionMap(connTable, false);
		TFTPConnectionCore core = new TFTPConnectionCore();
		connTable.put("1", core);
		TFTPConnection conn = conns.item("1");
		conn.setLocalFile("boot.img");
		assertEquals("boot.img", core.getLocalFile());
		assertTrue(conns.containsValue(conn));

		conns.put("2", new TFTPConnection(new TFTPConnectionCore()));
		assertTrue(connTable.get("2") instanceof TFTPConnectionCore);
		for (Object e : conns.entrySet()) {
			assertTrue(((Map.Entry)e).getValue() instanceof TFTPConnection);
		}
		assertSame(core, ((TFTPConnection)conns.remove("1")).getCore());
		assertEquals(1, connTable.size());
	}

	@Test
	void readOnlyListsAndMapsRefuseChanges() throws Exception {
		Vector backing = new Vector();
		backing.add(new ParamCore("a", ""));
		SOAPParamList list = new SOAPParamList(backing, true);
		assertEquals("a", list.item(0).getName());
		assertThrows(UnsupportedOperationException.class, () -> list.add(new SOAPParam()));
		assertThrows(UnsupportedOperationException.class, () -> list.set(0, new SOAPParam()));
		assertThrows(UnsupportedOperationException.class, () -> list.remove(0));
		assertThrows(UnsupportedOperationException.class, () -> list.addAll(new Vector()));
		Iterator it = list.iterator();
		it.next();
		assertThrows(UnsupportedOperationException.class, it::remove);
		assertThrows(UnsupportedOperationException.class, () -> list.listIterator().add(new SOAPParam()));
		assertThrows(UnsupportedOperationException.class, () -> new XMLAttributeList(new Vector(), true).addAll(new Vector()));
		assertEquals(1, backing.size());

		Hashtable table = new Hashtable();
		table.put("k", new UserInfoImpl("k", "v"));
		XMPPUserInfoMap map = new XMPPUserInfoMap(table, true);
		assertEquals("v", map.item("k").getValue());
		assertThrows(UnsupportedOperationException.class, () -> map.put("x", new XMPPUserInfo()));
		assertThrows(UnsupportedOperationException.class, () -> map.remove("k"));
		TFTPConnectionMap conns = new TFTPConnectionMap(new Hashtable(), true);
		assertThrows(UnsupportedOperationException.class, () -> conns.put("x", new TFTPConnection(new TFTPConnectionCore())));
		assertEquals(1, table.size());
	}

	@Test
	void iteratorsWalkAndRemoveAsJavaUtilPromises() throws Exception {
		Vector backing = new Vector();
		XMLNamespaceList list = new XMLNamespaceList(backing, false);
		list.add(new XMLNamespace("a", "urn:a"));
		list.add(new XMLNamespace("b", "urn:b"));
		list.add(new XMLNamespace("c", "urn:c"));

		Iterator it = list.iterator();
		assertThrows(IllegalStateException.class, it::remove);
		StringBuilder seen = new StringBuilder();
		while (it.hasNext()) {
			XMLNamespace ns = (XMLNamespace)it.next();
			seen.append(ns.getPrefix());
			if (ns.getPrefix().equals("b")) {
				it.remove();
			}
		}
		assertEquals("abc", seen.toString());
		assertThrows(NoSuchElementException.class, it::next);
		assertEquals(2, backing.size());

		ListIterator li = list.listIterator(list.size());
		assertEquals("c", ((XMLNamespace)li.previous()).getPrefix());
		li.set(new XMLNamespace("d", "urn:d"));
		assertEquals("a", ((XMLNamespace)li.previous()).getPrefix());
		li.remove();
		assertFalse(li.hasPrevious());
		li.add(new XMLNamespace("e", "urn:e"));
		assertEquals(0, li.previousIndex());
		assertEquals("e", list.item(0).getPrefix());
		assertEquals("urn:d", list.item(1).getURI());
	}

	@Test
	void clonesCopyTheRecordsSoTheCopyChangesAlone() throws Exception {
		RSSItemList items = new RSSItemList(new Vector(), false);
		items.add(new RSSItem("guid-1", "First"));
		RSSItemList copy = (RSSItemList)items.clone();
		copy.item(0).setTitle("Changed");
		assertEquals("First", items.item(0).getTitle());

		// addAll adds copies too
		RSSItemList more = new RSSItemList(new Vector(), false);
		assertTrue(more.addAll(items));
		more.item(0).setTitle("Other");
		assertEquals("First", items.item(0).getTitle());

		TFTPConnectionMap conns = new TFTPConnectionMap(new Hashtable(), false);
		TFTPConnection conn = new TFTPConnection(new TFTPConnectionCore());
		conn.setFileData("0123456789".getBytes(), 2, 3);
		conns.put("1", conn);
		TFTPConnectionMap connCopy = (TFTPConnectionMap)conns.clone();
		connCopy.item("1").getFileData()[0] = 'x';
		assertEquals("234", new String(conns.item("1").getFileData()));
	}

	@Test
	void odataAssociationRefusesARefConstraintIndexOutOfRange() {
		ODataSchemaAssociation assoc = new ODataSchemaAssociation();
		assertEquals(0, assoc.getRefConstraintCount());
		assertEquals("", assoc.getRefConstraintProperty());
		TelteTixException e = assertThrows(TelteTixException.class, () -> assoc.setRefConstraintIndex(0));
		assertEquals(201, e.getCode());
	}
}

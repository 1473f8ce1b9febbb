package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class pwTest {

	private DavTestServer server;
	private pw dav;

	@BeforeEach
	void start() throws Exception {
		server = new DavTestServer();
		dav = new pw(null, null);
	}

	@AfterEach
	void stop() {
		server.close();
	}

	private void put(String path, String text) {
		dav.c(text.getBytes(StandardCharsets.UTF_8));
		dav.bb(server.url(path));
	}

	@Test
	void putThenGetReturnsTheBody() {
		put("/dav/a.txt", "hello");
		dav.ba(server.url("/dav/a.txt"));
		assertEquals("hello", new String(dav.dn(), StandardCharsets.UTF_8));
		assertTrue(dav.bi(server.url("/dav/a.txt")));
		assertFalse(dav.bi(server.url("/dav/none.txt")));
	}

	@Test
	void missingResourceAndLockedResourceAreErrors() {
		rq notFound = assertThrows(rq.class, () -> dav.ba(server.url("/dav/none.txt")));
		assertEquals(404, notFound.getCode());
		put("/dav/a.txt", "x");
		dav.aX(server.url("/dav/a.txt"));
		dav.aR("");
		rq locked = assertThrows(rq.class, () -> dav.bd(server.url("/dav/a.txt")));
		assertEquals(423, locked.getCode());
	}

	@Test
	void lockReadsTheActiveLockAndUnlockSendsItsToken() {
		put("/dav/a.txt", "x");
		dav.aS("exclusive");
		dav.aU("tester");
		dav.n(3600);
		dav.aX(server.url("/dav/a.txt"));
		assertTrue(server.lastRequest.contains("<exclusive/>") && server.lastRequest.contains("<href>tester</href>"), server.lastRequest);
		assertEquals(DavTestServer.TOKEN, dav.do__2());
		assertEquals("write", dav.dq());
		assertEquals("exclusive", dav.dp());
		assertEquals(3600, dav.ds());
		dav.aY(server.url("/dav/a.txt"));
		assertNull(server.lockedPath);
	}

	@Test
	void aRedirectTheListenerAllowsIsFollowedAndItsCookieReported() {
		put("/dav/a.txt", "abc");
		List<String> got = new ArrayList<>();
		pw listening = new pw(new Listener(got), null);
		listening.ba(server.url("/dav/moved"));
		assertEquals("abc", new String(listening.dn(), StandardCharsets.UTF_8));
		assertEquals(List.of("redirect /dav/a.txt", "cookie session=abc path=/ exp= secure"), got);
	}

	@Test
	void aCookiesPathAndExpiryAreReportedAndSecureOnlyStandingAlone() {
		List<String> got = new ArrayList<>();
		new pw(new Listener(got), null).ba(server.url("/dav/cookies"));
		assertEquals(List.of("cookie mode=insecure path=/dav exp=Wed, 21 Oct 2027 07:28:00 GMT", "cookie sid=xyz123 path=/ exp="), got);
	}

	@Test
	void listingCollectsEntriesUpToMaxResources() {
		put("/dav/a.txt", "abc");
		dav.aZ(server.url("/dav/sub"));
		List<String> listed = new ArrayList<>();
		pw listening = new pw(new Listener(listed), null);
		listening.m(2);
		listening.bh(server.url("/dav/"));
		assertEquals(List.of("dav", "a.txt", "sub"), listed);
		assertEquals(3, listening.dz());
		assertEquals("true", listening.a(new rj("IsDir[2]")));
		assertEquals("false", listening.a(new rj("IsDir[1]")));
		listening.a(new rj("MaxResources=1"));
		listening.m(2);
		listening.bh(server.url("/dav/"));
		assertEquals(1, listening.dz());
	}

	@Test
	void propfindFillsThePropertiesAndProppatchSetsOne() {
		put("/dav/a.txt", "abcd");
		fm name = new fm("urn:test", "displayname", 1, "Z", "Report", "");
		dav.a(name);
		dav.n("Z", "urn:test");
		dav.bg(server.url("/dav/a.txt"));
		assertTrue(server.lastRequest.contains("<D:set><D:prop><Z:displayname>Report</Z:displayname></D:prop></D:set>")
			|| server.lastRequest.contains("<set><prop><Z:displayname>Report</Z:displayname></prop></set>"), server.lastRequest);
		assertEquals("Report", server.props.get("/dav/a.txt").get("displayname"));

		dav.bf(server.url("/dav/a.txt"));
		assertEquals("4", dav.aW("getcontentlength"));
		assertEquals("Report", dav.aW("displayname"));
		assertThrows(rq.class, () -> dav.aW("nothing"));
	}

	@Test
	void proppatchWithoutOperationsSendsNothing() {
		dav.a(new fm("displayname"));
		rq error = assertThrows(rq.class, () -> dav.bg(server.url("/dav/a.txt")));
		assertEquals(477, error.getCode());
		assertEquals("", server.lastRequest);
	}

	@Test
	void mkcolCopyMoveAndDelete() {
		dav.aZ(server.url("/dav/col"));
		assertTrue(server.files.containsKey("/dav/col/"));
		put("/dav/a.txt", "x");
		dav.o(server.url("/dav/a.txt"), server.url("/dav/col/b.txt"));
		assertTrue(server.files.containsKey("/dav/a.txt") && server.files.containsKey("/dav/col/b.txt"));
		dav.p(server.url("/dav/a.txt"), server.url("/dav/col/c.txt"));
		assertFalse(server.files.containsKey("/dav/a.txt"));
		assertTrue(server.files.containsKey("/dav/col/c.txt"));
		dav.bd(server.url("/dav/col/c.txt"));
		assertFalse(server.files.containsKey("/dav/col/c.txt"));
	}

	// Records directory entries by file name.
	private static final class Listener implements yg {
		private final List<String> names;

		Listener(List<String> names) {
			this.names = names;
		}

		@Override public void fireDirList(String c, String h, String f, long l, String m, String e) { names.add(f); }
		@Override public void fireResourceProperties(String href, String xml) {}
		@Override public void fireTransfer(int d, long t, int p, byte[] text) {}
		@Override public void fireConnectionStatus(String h, int p, String d) {}
		@Override public void fireConnected(int c, String d) {}
		@Override public void fireDisconnected(int c, String d) {}
		@Override public void fireHeader(String f, String v) {}
		@Override public void fireRedirect(String l, boolean[] a) { names.add("redirect " + l); a[0] = true; }
		@Override public void fireStatus(String v, int c, String d) {}
		@Override public void fireLog(int l, String m, String t) {}
		@Override public void fireStartTransfer(int d) {}
		@Override public void fireEndTransfer(int d) {}
		@Override public void fireError(int c, String d) {}
		@Override public void fireSetCookie(String n, String v, String d, String p, String e, boolean s) { names.add("cookie " + n + "=" + v + " path=" + p + " exp=" + e + (s ? " secure" : "")); }
	}
}

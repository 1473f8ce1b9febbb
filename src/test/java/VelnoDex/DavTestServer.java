package VelnoDex;

import java.io.IOException;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

// A small in-memory WebDAV server on 127.0.0.1 for the client tests: stores resources and collections,
// answers PROPFIND/PROPPATCH with multistatus XML built from what it holds, and keeps one write lock.
class DavTestServer implements AutoCloseable {

	final HttpServer server;
	final Map<String, byte[]> files = new TreeMap<>();
	final Map<String, Map<String, String>> props = new TreeMap<>();
	String lockedPath = null;
	String lastRequest = "";
	static final String TOKEN = "opaquelocktoken:e71d4fae-5dec-22d6";

	DavTestServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
		files.put("/dav/", null);
	}

	String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	@Override
	public void close() {
		server.stop(0);
	}

	private synchronized void handle(HttpExchange x) throws IOException {
		String path = x.getRequestURI().getPath();
		String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		lastRequest = x.getRequestMethod() + " " + path + "\n" + x.getRequestHeaders() + "\n" + body;
		String ifHeader = String.valueOf(x.getRequestHeaders().getFirst("If"));
		boolean blocked = path.equals(lockedPath) && !ifHeader.contains(TOKEN);
		switch (x.getRequestMethod()) {
		case "GET":
		case "HEAD":
			if (path.equals("/dav/cookies")) {
				x.getResponseHeaders().add("Set-Cookie", "mode=insecure; Path=/dav; Expires=Wed, 21 Oct 2027 07:28:00 GMT");
				x.getResponseHeaders().add("Set-Cookie", "sid=xyz123; Path=/; HttpOnly");
				reply(x, 200, null, "");
			} else if (path.equals("/dav/moved")) {
				x.getResponseHeaders().set("Location", "/dav/a.txt");
				reply(x, 302, null, "");
			} else if (!files.containsKey(path)) {
				reply(x, 404, null, "");
			} else {
				x.getResponseHeaders().add("Set-Cookie", "session=abc; Path=/; Secure");
				reply(x, 200, "text/calendar", new String(files.get(path), StandardCharsets.UTF_8));
			}
			return;
		case "PUT":
			if (blocked) {
				reply(x, 423, null, "");
				return;
			}
			files.put(path, body.getBytes(StandardCharsets.UTF_8));
			x.getResponseHeaders().set("ETag", "\"e" + body.length() + "\"");
			reply(x, 201, null, "");
			return;
		case "DELETE":
			if (blocked) {
				reply(x, 423, null, "");
				return;
			}
			reply(x, files.remove(path) != null || files.containsKey(path) ? 204 : 404, null, "");
			files.remove(path);
			return;
		case "MKCOL":
			files.put(path.endsWith("/") ? path : path + "/", null);
			reply(x, 201, null, "");
			return;
		case "COPY":
		case "MOVE":
			String dest = java.net.URI.create(x.getRequestHeaders().getFirst("Destination")).getPath();
			if (!files.containsKey(path)) {
				reply(x, 404, null, "");
				return;
			}
			files.put(dest, files.get(path));
			if (x.getRequestMethod().equals("MOVE")) {
				files.remove(path);
			}
			reply(x, 201, null, "");
			return;
		case "LOCK":
			lockedPath = path;
			reply(x, 200, "application/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<D:prop xmlns:D=\"DAV:\"><D:lockdiscovery><D:activelock><D:locktype><D:write/></D:locktype>"
				+ "<D:lockscope><D:exclusive/></D:lockscope><D:depth>0</D:depth><D:owner><D:href>tester</D:href></D:owner>"
				+ "<D:timeout>Second-3600</D:timeout><D:locktoken><D:href>" + TOKEN + "</D:href></D:locktoken>"
				+ "</D:activelock></D:lockdiscovery></D:prop>");
			return;
		case "UNLOCK":
			boolean ok = ("<" + TOKEN + ">").equals(x.getRequestHeaders().getFirst("Lock-Token"));
			if (ok) {
				lockedPath = null;
			}
			reply(x, ok ? 204 : 409, null, "");
			return;
		case "PROPFIND":
			StringBuilder ms = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><D:multistatus xmlns:D=\"DAV:\" xmlns:Z=\"urn:test\">");
			boolean depth1 = "1".equals(x.getRequestHeaders().getFirst("Depth"));
			for (Map.Entry<String, byte[]> e : files.entrySet()) {
				String p = e.getKey();
				boolean self = p.equals(path) || p.equals(path + "/");
				boolean child = depth1 && p.startsWith(path.endsWith("/") ? path : path + "/") && !self
					&& p.substring(path.length()).replaceAll("^/|/$", "").indexOf('/') < 0;
				if (!self && !child) {
					continue;
				}
				ms.append("<D:response><D:href>").append(p).append("</D:href><D:propstat><D:prop>");
				if (e.getValue() == null) {
					ms.append("<D:resourcetype><D:collection/></D:resourcetype>");
				} else {
					ms.append("<D:resourcetype/><D:getcontentlength>").append(e.getValue().length)
						.append("</D:getcontentlength><D:getetag>\"e").append(e.getValue().length).append("\"</D:getetag>")
						.append("<D:getlastmodified>Fri, 18 Dec 2026 10:00:00 GMT</D:getlastmodified>");
				}
				for (Map.Entry<String, String> dp : props.getOrDefault(p, Map.of()).entrySet()) {
					ms.append("<Z:").append(dp.getKey()).append(">").append(dp.getValue()).append("</Z:").append(dp.getKey()).append(">");
				}
				ms.append("</D:prop><D:status>HTTP/1.1 200 OK</D:status></D:propstat></D:response>");
			}
			ms.append("</D:multistatus>");
			reply(x, 207, "text/xml; charset=\"utf-8\"", ms.toString());
			return;
		case "PROPPATCH":
			Element set = first(parse(body).getDocumentElement(), "set");
			Element prop = first(set, "prop");
			StringBuilder names = new StringBuilder();
			for (Node n = prop.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) {
					props.computeIfAbsent(path, k -> new TreeMap<>()).put(n.getLocalName(), n.getTextContent());
					names.append("<Z:").append(n.getLocalName()).append("/>");
				}
			}
			reply(x, 207, "text/xml", "<D:multistatus xmlns:D=\"DAV:\" xmlns:Z=\"urn:test\"><D:response><D:href>" + path
				+ "</D:href><D:propstat><D:prop>" + names + "</D:prop><D:status>HTTP/1.1 200 OK</D:status></D:propstat></D:response></D:multistatus>");
			return;
		case "REPORT":
			java.util.regex.Matcher range = java.util.regex.Pattern.compile("start=\"(\\w+)\"\\s*end=\"(\\w+)\"").matcher(body);
			String from = range.find() ? range.group(1) : "";
			String to = from.length() > 0 ? range.group(2) : "~";
			if (body.contains("free-busy-query")) {
				reply(x, 200, "text/calendar", "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nBEGIN:VFREEBUSY\r\nDTSTART:" + from
					+ "\r\nDTEND:" + to + "\r\nFREEBUSY;FBTYPE=BUSY:20261218T100000Z/20261218T110000Z\r\nEND:VFREEBUSY\r\nEND:VCALENDAR\r\n");
				return;
			}
			StringBuilder found = new StringBuilder("<?xml version=\"1.0\"?><D:multistatus xmlns:D=\"DAV:\" xmlns:C=\"urn:ietf:params:xml:ns:caldav\">");
			for (Map.Entry<String, byte[]> e : files.entrySet()) {
				String ics = (e.getValue() == null) ? "" : new String(e.getValue(), StandardCharsets.UTF_8);
				java.util.regex.Matcher start = java.util.regex.Pattern.compile("DTSTART[^:]*:(\\w+)").matcher(ics);
				if (e.getKey().startsWith(path) && start.find() && start.group(1).compareTo(from) >= 0 && start.group(1).compareTo(to) < 0) {
					found.append("<D:response><D:href>").append(e.getKey()).append("</D:href><D:propstat><D:prop><D:getetag>\"e")
						.append(ics.length()).append("\"</D:getetag><C:calendar-data>").append(ics.replace("&", "&amp;").replace("<", "&lt;"))
						.append("</C:calendar-data></D:prop><D:status>HTTP/1.1 200 OK</D:status></D:propstat></D:response>");
				}
			}
			reply(x, 207, "application/xml", found + "</D:multistatus>");
			return;
		default:
			reply(x, 405, null, "");
		}
	}

	static Document parse(String xml) {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static Element first(Element parent, String name) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && name.equals(n.getLocalName())) {
				return (Element)n;
			}
		}
		return null;
	}

	private static void reply(HttpExchange x, int code, String type, String body) throws IOException {
		byte[] data = body.getBytes(StandardCharsets.UTF_8);
		if (type != null) {
			x.getResponseHeaders().set("Content-Type", type);
		}
		boolean none = data.length == 0 || x.getRequestMethod().equals("HEAD");
		x.sendResponseHeaders(code, none ? -1 : data.length);
		if (!none) {
			x.getResponseBody().write(data);
		}
		x.close();
	}
}

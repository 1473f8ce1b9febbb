package VelnoDex;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Vector;

import javax.net.ssl.SSLSocketFactory;

/**
 * The HTTP/1.1 client transport: sends one request per connection over a socket (TLS for https,
 * optionally through an HTTP proxy or a SOCKS firewall), keeps the status line, headers and body of
 * the reply, and reports connection, header, status and transfer events through its overridable
 * callbacks. A 3xx, 4xx or 5xx reply is thrown as an rq carrying the status code.
 */
public class go implements re {

	// Text codec of the transport: A(text) gives UTF-8 bytes, v(bytes) the text.
	protected static final class Codec {
		public byte[] A(String text) {
			return ro.l(text);
		}

		public String v(byte[] data) {
			return ro.o(data);
		}
	}

	// Progress of one transfer direction (0 upload, 1 download) against its expected length.
	protected static final class Progress {
		long total = -1;

		// Percent done for the given count of bytes, 0 when the length is unknown.
		public int b(long transferred) {
			return (total <= 0) ? 0 : (int) Math.min(100, transferred * 100 / total);
		}

		public int getProgress(long transferred) {
			return b(transferred);
		}
	}

	protected static final Codec bL = new Codec();
	protected final Progress[] O = {new Progress(), new Progress()};
	protected final Object bR = new Object();
	protected InputStream L = null; // upload source, when set
	protected Object bM = null; // the redirect being followed; none are followed
	private OutputStream out = null; // download sink, when set

	private String url = "";
	private String method = "";
	private String headers = "";
	private String contentType = "";
	private String user = "";
	private String password = "";
	private String uploadFile = "";
	private String downloadFile = "";
	private byte[] body = bq;
	private int timeout = 60;
	private long dataLimit = 0;
	private String firewallHost = "";
	private int firewallType = 0;
	private String firewallUser = "";
	private String firewallPassword = "";
	private final Vector firewallExceptions = new Vector();
	private String localAddress = "";
	private kq proxy = new kq();

	private String statusLine = "";
	protected String responseHeaders = ""; // header lines of the last reply
	protected byte[] requestHeaders = bq; // request line and headers last sent
	protected final HttpBody requestBody = new HttpBody(); // body last sent
	private boolean followRedirects = false;
	private byte[] responseBody = bq;
	private rq pending = null;

	public go(Object owner, Object settings) {
	}

	// Restores the defaults.
	public void ag() throws rq {
		j_();
	}

	// Clears the request and the last reply; connection settings (proxy, firewall, timeout) are cleared too.
	public void j_() {
		url = "";
		method = "";
		headers = "";
		contentType = "";
		user = "";
		password = "";
		uploadFile = "";
		downloadFile = "";
		body = bq;
		firewallHost = "";
		firewallType = 0;
		firewallUser = "";
		firewallPassword = "";
		firewallExceptions.clear();
		localAddress = "";
		proxy = new kq();
		statusLine = "";
		responseHeaders = "";
		responseBody = bq;
		pending = null;
	}

	// Extra request header lines.
	public void an(String h) {
		headers = ro.c(h);
	}

	public String aV() {
		return headers;
	}

	public void ae(String s) {
		user = ro.a(s);
	}

	public String aM() {
		return user;
	}

	public void af(String s) {
		password = ro.a(s);
	}

	public String aN() {
		return password;
	}

	// Local file the next reply body is written to.
	public void b_(String file) {
		downloadFile = ro.a(file);
	}

	public String bk() {
		return downloadFile;
	}

	// Local file the next request body is read from.
	public void as(String file) {
		uploadFile = ro.a(file);
	}

	public void a(OutputStream s) {
		out = s;
	}

	public void a(InputStream s) {
		L = s;
	}

	public void x(String u) {
		url = ro.a(u);
	}

	public String x() {
		return url;
	}

	// The request method for q(2); "" means GET.
	public void aq(String m) {
		method = ro.a(m);
	}

	public void ad(String type) {
		contentType = ro.a(type);
	}

	public void g(byte[] data) {
		body = (data == null) ? bq : data;
	}

	public byte[] be() {
		return responseBody;
	}

	public String aW() {
		return statusLine;
	}

	// The status code in a status line such as "HTTP/1.1 404 Not Found".
	public String X(String line) {
		String[] parts = ro.a(line).split(" ");
		return (parts.length > 1) ? parts[1] : "";
	}

	// Content type of the last reply.
	public String aF() {
		return header("Content-Type");
	}

	public void b(int seconds) {
		timeout = seconds;
	}

	// Largest reply body kept, 0 for no limit.
	public void d(long limit) {
		dataLimit = limit;
	}

	public long ba() {
		return dataLimit;
	}

	public String am() {
		return firewallHost;
	}

	public void M(String host) {
		firewallHost = ro.a(host);
	}

	// 0 for none, otherwise a SOCKS firewall.
	public int aA() {
		return firewallType;
	}

	public void s(int type) {
		firewallType = type;
	}

	public String ay() {
		return firewallUser;
	}

	public void aa(String s) {
		firewallUser = ro.a(s);
	}

	public String az() {
		return firewallPassword;
	}

	public void ab(String s) {
		firewallPassword = ro.a(s);
	}

	// Hosts reached directly, bypassing the firewall.
	public Collection bb() {
		return firewallExceptions;
	}

	public void a(Vector hosts) {
		firewallExceptions.clear();
		firewallExceptions.addAll(hosts);
	}

	public String al() {
		return localAddress;
	}

	public void L(String address) {
		localAddress = ro.a(address);
	}

	public kq aC() {
		return proxy;
	}

	public void a(kq p) {
		proxy = p;
	}

	// Whether destination URLs are escaped before they are sent.
	public boolean aL() {
		return true;
	}

	// Whether a 3xx reply with a Location is requested again there (up to 10 times).
	public void a(boolean follow) {
		followRedirects = follow;
	}

	// Keeps an error raised while a reply was being handled; q throws it once the request ends.
	public void c(rq error) {
		if (pending == null) {
			pending = error;
		}
	}

	protected String a(rj setting) throws rq {
		throw new rq(201, "Unknown configuration setting: " + setting.e());
	}

	// PUT of the request body.
	public void Q(String u) throws rq {
		x(u);
		aq("PUT");
		try {
			q(2);
		} finally {
			aq("");
		}
	}

	// POST of the request body.
	public void R(String u) throws rq {
		x(u);
		aq("POST");
		try {
			q(2);
		} finally {
			aq("");
		}
	}

	/**
	 * Sends the request with the method set by aq, else a GET (a HEAD for kind 3), and the request
	 * body when one is set; redirects are followed when a(true) asked for it.
	 */
	public void q(int kind) throws rq {
		for (int hops = 0; ; hops++) {
			send(kind);
			String location = header("Location");
			boolean[] allow = {followRedirects};
			if (!X(statusLine).startsWith("3") || location.length() == 0 || hops >= 10) {
				break;
			}
			a(location, allow);
			if (!allow[0]) {
				break;
			}
			x(URI.create(url).resolve(location).toString());
		}
		if (pending != null) {
			throw pending;
		}
		String code = X(statusLine);
		if (!code.startsWith("1") && !code.startsWith("2")) {
			int n;
			try {
				n = Integer.parseInt(code);
			} catch (NumberFormatException ex) {
				n = 304;
			}
			throw new rq(n, statusLine);
		}
	}

	// One exchange: the method set by aq, else GET (HEAD for kind 3), with the request body when there is one.
	private void send(int kind) throws rq {
		String verb = (method.length() > 0) ? method : (kind == 3) ? "HEAD" : "GET";
		statusLine = "";
		responseHeaders = "";
		responseBody = bq;
		pending = null;
		URI target;
		try {
			target = new URI(url);
		} catch (Exception ex) {
			throw new rq(301, "Invalid URL: " + url);
		}
		if (target.getHost() == null) {
			throw new rq(301, "Invalid URL: " + url);
		}
		boolean tls = "https".equalsIgnoreCase(target.getScheme());
		String host = target.getHost();
		int port = (target.getPort() > 0) ? target.getPort() : (tls ? 443 : 80);
		byte[] data = requestBody();
		String path = ro.a(target.getRawPath()).length() == 0 ? "/" : target.getRawPath();
		if (target.getRawQuery() != null) {
			path += "?" + target.getRawQuery();
		}
		boolean viaProxy = proxy.f().length() > 0 && !tls;
		StringBuilder req = new StringBuilder();
		req.append(verb).append(' ').append(viaProxy ? url : path).append(" HTTP/1.1\r\n");
		req.append("Host: ").append(host).append(target.getPort() > 0 ? ":" + port : "").append("\r\n");
		if (user.length() > 0) {
			req.append("Authorization: Basic ").append(Base64.getEncoder().encodeToString(
				(user + ":" + password).getBytes(StandardCharsets.UTF_8))).append("\r\n");
		}
		if (contentType.length() > 0 && data.length > 0) {
			req.append("Content-Type: ").append(contentType).append("\r\n");
		}
		req.append(headers);
		if (data.length > 0 || "PUT".equals(verb) || "POST".equals(verb)) {
			req.append("Content-Length: ").append(data.length).append("\r\n");
		}
		req.append("Connection: close\r\n\r\n");

		Socket socket = null;
		try {
			socket = connect(host, port, tls, viaProxy);
			b(0, "Connected to " + host + ":" + port);
			OutputStream os = socket.getOutputStream();
			requestHeaders = req.toString().getBytes(StandardCharsets.ISO_8859_1);
			requestBody.setBytes(data);
			os.write(requestHeaders);
			O[0].total = data.length;
			g(0);
			os.write(data);
			os.flush();
			a(0, data.length, data);
			h(0);
			readReply(socket.getInputStream(), kind == 3);
		} catch (IOException ex) {
			throw new rq(ex instanceof java.net.SocketTimeoutException ? 302 : 303, "Connection failed: " + ex.getMessage());
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException ex) {
				}
				c(0, "Disconnected");
			}
			e(true);
		}
	}

	// End of an exchange; the connection is closed after every request.
	public void e(boolean closingConnection) {
	}

	private byte[] requestBody() {
		try {
			if (uploadFile.length() > 0) {
				try (InputStream in = new FileInputStream(uploadFile)) {
					return in.readAllBytes();
				}
			}
			if (L != null) {
				return L.readAllBytes();
			}
		} catch (IOException ex) {
			throw new rq(305, "Cannot read the request body: " + ex.getMessage());
		}
		return body;
	}

	private Socket connect(String host, int port, boolean tls, boolean viaProxy) throws IOException {
		Socket s;
		if (firewallType != 0 && firewallHost.length() > 0 && !firewallExceptions.contains(host)) {
			s = new Socket(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(firewallHost, 1080)));
		} else {
			s = new Socket();
		}
		if (localAddress.length() > 0) {
			s.bind(new InetSocketAddress(localAddress, 0));
		}
		s.setSoTimeout(timeout * 1000);
		if (viaProxy) {
			s.connect(new InetSocketAddress(proxy.f(), proxy.g()), timeout * 1000);
		} else {
			s.connect(new InetSocketAddress(host, port), timeout * 1000);
		}
		if (tls) {
			s = ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(s, host, port, true);
		}
		return s;
	}

	private void readReply(InputStream in, boolean head) throws IOException {
		statusLine = line(in);
		String[] parts = statusLine.split(" ", 3);
		a(parts[0], parts.length > 1 ? Integer.parseInt(parts[1]) : 0, parts.length > 2 ? parts[2] : "");
		StringBuilder h = new StringBuilder();
		for (String l = line(in); l.length() > 0; l = line(in)) {
			h.append(l).append("\r\n");
			int colon = l.indexOf(':');
			if (colon > 0) {
				String name = l.substring(0, colon).trim();
				String value = l.substring(colon + 1).trim();
				b(name, value);
				if (name.equalsIgnoreCase("Set-Cookie")) {
					String[] attrs = value.split(";");
					String[] c = attrs[0].split("=", 2);
					Vector p = HeaderParameter.parse(value);
					a(c[0].trim(), c.length > 1 ? c[1].trim() : "", HeaderParameter.getValueByName(p, "Domain"), HeaderParameter.getValueByName(p, "Path"),
							HeaderParameter.getValueByName(p, "Expires"), Arrays.stream(attrs).anyMatch(x -> x.trim().equalsIgnoreCase("Secure")));
				}
			}
		}
		responseHeaders = h.toString();
		String code = X(statusLine);
		if (head || code.equals("204") || code.equals("304") || code.startsWith("1")) {
			return;
		}
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		String length = header("Content-Length");
		O[1].total = (length.length() > 0) ? Long.parseLong(length) : -1;
		g(1);
		if (header("Transfer-Encoding").equalsIgnoreCase("chunked")) {
			for (int size = Integer.parseInt(line(in).split(";")[0].trim(), 16); size > 0;
					size = Integer.parseInt(line(in).split(";")[0].trim(), 16)) {
				data.write(in.readNBytes(size));
				line(in);
			}
		} else if (length.length() > 0) {
			data.write(in.readNBytes((int) O[1].total));
		} else {
			in.transferTo(data);
		}
		byte[] received = data.toByteArray();
		if (dataLimit > 0 && received.length > dataLimit) {
			received = java.util.Arrays.copyOf(received, (int) dataLimit);
		}
		responseBody = received;
		if (out != null) {
			out.write(received);
		}
		if (downloadFile.length() > 0) {
			try (OutputStream f = new FileOutputStream(downloadFile)) {
				f.write(received);
			}
		}
		a(1, received.length, received);
		h(1);
	}

	// Value of a reply header, "" when absent.
	private String header(String name) {
		for (String l : responseHeaders.split("\r\n")) {
			int colon = l.indexOf(':');
			if (colon > 0 && l.substring(0, colon).trim().equalsIgnoreCase(name)) {
				return l.substring(colon + 1).trim();
			}
		}
		return "";
	}

	private static String line(InputStream in) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
			if (c != '\r') {
				sb.append((char) c);
			}
		}
		return sb.toString();
	}

	// Callbacks, for subclasses: transfer data, connection status, connected, disconnected, header,
	// redirect, status line, log, transfer start and end, error and cookie.
	public void a(int direction, long transferred, byte[] text) {
	}

	public void a(String host, int port, String description, String lastLine) {
	}

	public void b(int code, String description) {
	}

	public void c(int code, String description) {
	}

	public void b(String header, String value) {
	}

	public void a(String location, boolean[] allow) {
	}

	public void a(String httpVersion, int code, String description) {
	}

	public void a(int level, String message, String type) {
	}

	public void g(int direction) {
	}

	public void h(int direction) {
	}

	public void a(int code, String description) {
	}

	public void a(String name, String value, String domain, String path, String expires, boolean secure) {
	}
}

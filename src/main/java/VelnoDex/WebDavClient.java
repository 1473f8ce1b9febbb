package VelnoDex;

import java.util.Vector;

/**
 * The WebDAV client (pw) under readable names, for the clients built on it: each request and
 * setting here is the pw or transport member of the same meaning, and each transport event
 * arrives at an overridable on* method whose default is pw's forwarding to its listener.
 */
public class WebDavClient extends pw {

	/** The namespace declarations of the next XML request body (pw's list, as DavNamespace or ql). */
	protected final Vector namespaces = as;
	/** Upload (0) and download (1) progress. */
	protected final Progress[] transfers = O;
	/** The separate request a redirect would be followed with; redirects are requested again in place, so none. */
	protected final Object activeRequest = null;

	private int authScheme = 0;

	public WebDavClient(Object listener, Object owner) {
		super(listener, owner);
	}

	// Requests.

	public void initialize() throws AuthException {
		ag();
	}

	public void sendRequest(String url, String method, String body) throws AuthException {
		b(url, method, body);
	}

	public void sendXmlRequest(String url, String method, String body) throws AuthException {
		d(url, method, body);
	}

	public void getResource(String url) throws AuthException {
		ba(url);
	}

	public void lockResource(String url) throws AuthException {
		aX(url);
	}

	public void unlockResource(String url) throws AuthException {
		aY(url);
	}

	public void deleteResource(String url) throws AuthException {
		bd(url);
	}

	public void copyResource(String url, String destination) throws AuthException {
		o(url, destination);
	}

	public void moveResource(String url, String destination) throws AuthException {
		p(url, destination);
	}

	public void findProperties(String url) throws AuthException {
		bf(url);
	}

	public void patchProperties(String url) throws AuthException {
		bg(url);
	}

	/** Sends the prepared request with the custom method, else a GET (a HEAD for 3). */
	public void execute(int operation) throws AuthException {
		q(operation);
	}

	/** Sends the prepared request as a POST (4), a PUT (5), or as execute does. */
	public void setOperation(int operation) throws AuthException {
		if (operation == 4) {
			R(x());
		} else if (operation == 5) {
			Q(x());
		} else {
			q(operation);
		}
	}

	// Request state.

	/** Resets the transport, keeping its connection and credential settings. */
	public void saveRequestState() {
		dD();
	}

	/** A header block holding the extra headers. */
	public StringBuffer newRequestBuffer() {
		return dC();
	}

	/** Header lines handed straight to the transport. */
	public void setRawHeaders(String headers) {
		aQ(headers);
	}

	public void setContentType(String type) {
		ad(type);
	}

	public void setBody(byte[] body) {
		g(body);
	}

	public void setUrl(String url) {
		x(url);
	}

	public String getUrl() {
		return x();
	}

	public void setCustomMethod(String method) {
		aq(method);
	}

	public void setFollowRedirects(boolean follow) {
		a(follow);
	}

	/** The time limit of a request in seconds. */
	public void setRetryLimit(int seconds) {
		b(seconds);
	}

	public void setMaxTransfer(long limit) {
		d(limit);
	}

	/** The authentication scheme number; user and password are sent as Basic credentials. */
	public int getAuthScheme() {
		return authScheme;
	}

	public void setAuthScheme(int scheme) {
		authScheme = scheme;
	}

	public int getDepth() {
		return dm();
	}

	public void setDepth(int depth) {
		m(depth);
	}

	public void addNamespace(String prefix, String ns) {
		n(prefix, ns);
	}

	// The declarations are kept as DavNamespace, so both pw and its subclasses can read them.
	@Override
	public void n(String prefix, String ns) {
		as.add(new DavNamespace(ns, prefix));
	}

	@Override
	protected void ai() {
		ensureDavNamespace();
	}

	// Adds the DAV: namespace as the default one when no declaration has it.
	protected void ensureDavNamespace() {
		for (int i = 0; i < as.size(); i++) {
			if ("DAV:".equals(((ql) as.get(i)).a())) {
				return;
			}
		}
		as.add(new DavNamespace("DAV:", "xmlns"));
	}

	@Override
	protected String ah() {
		return getNamespacePrefix();
	}

	// The prefix declared for DAV: followed by ':', or "".
	protected String getNamespacePrefix() {
		return super.ah();
	}

	public String buildNamespaceDeclarations() {
		return du();
	}

	public Vector getProperties() {
		return dw();
	}

	public void addProperty(DavProperty property) {
		a(property);
	}

	// Ends one entry of a multistatus reply a subclass has read: the properties gathered so far are dropped.
	protected void finishEntry() {
		dv();
	}

	public void resetProperties() {
		dv();
	}

	// Reply.

	public String getStatusLine() {
		return aW();
	}

	public String getHeaderText() {
		return responseHeaders;
	}

	public byte[] getResponseBody() {
		return be();
	}

	protected String handleConfig(ConfigProperty setting) throws AuthException {
		return a(new rj(setting));
	}

	// Events: the transport's callbacks reach the on* methods.

	@Override
	public void a(int direction, long transferred, byte[] text) {
		onTransfer(direction, transferred, text);
	}

	public void onTransfer(int direction, long transferred, byte[] text) {
		super.a(direction, transferred, text);
	}

	@Override
	public void a(String host, int port, String description, String lastLine) {
		onConnectionStatus(host, port, description, lastLine);
	}

	public void onConnectionStatus(String host, int port, String description, String lastLine) {
		super.a(host, port, description, lastLine);
	}

	@Override
	public void b(int code, String description) {
		onConnected(code, description);
	}

	public void onConnected(int code, String description) {
		super.b(code, description);
	}

	@Override
	public void c(int code, String description) {
		onDisconnected(code, description);
	}

	public void onDisconnected(int code, String description) {
		super.c(code, description);
	}

	@Override
	public void b(String field, String value) {
		onHeader(field, value);
	}

	public void onHeader(String field, String value) {
		super.b(field, value);
	}

	@Override
	public void a(String location, boolean[] allow) {
		onRedirect(location, allow);
	}

	public void onRedirect(String location, boolean[] allow) {
		super.a(location, allow);
	}

	@Override
	public void a(String httpVersion, int code, String description) {
		onStatus(httpVersion, code, description);
	}

	public void onStatus(String httpVersion, int code, String description) {
		super.a(httpVersion, code, description);
	}

	@Override
	public void a(int level, String message, String type) {
		onLog(level, message, type);
	}

	public void onLog(int level, String message, String type) {
		super.a(level, message, type);
	}

	@Override
	public void g(int direction) {
		onStartTransfer(direction);
	}

	public void onStartTransfer(int direction) {
		super.g(direction);
	}

	@Override
	public void h(int direction) {
		onEndTransfer(direction);
	}

	public void onEndTransfer(int direction) {
		super.h(direction);
	}

	@Override
	public void a(int code, String description) {
		onError(code, description);
	}

	public void onError(int code, String description) {
		super.a(code, description);
	}

	@Override
	public void a(String name, String value, String domain, String path, String expires, boolean secure) {
		onSetCookie(name, value, expires, domain, path, secure);
	}

	public void onSetCookie(String name, String value, String expires, String domain, String path, boolean secure) {
		super.a(name, value, domain, path, expires, secure);
	}
}

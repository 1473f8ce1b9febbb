// The response an HTTP connection sends: status, headers (names and values in turn) and body.
package VelnoDex;

import java.util.Vector;

class HttpResponse {
	private int statusCode = 200;
	private String version = "HTTP/1.1";
	private final Vector<String> headers = new Vector<String>();
	private final HttpBody body = new HttpBody();

	public void reset() {
		statusCode = 200;
		version = "HTTP/1.1";
		headers.clear();
		body.clearState();
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int value) {
		statusCode = value;
	}

	// The request's version; HTTP/1.1 when the request gave none.
	public void setVersion(String value) {
		version = CodecUtil.isNullOrEmpty(value) ? "HTTP/1.1" : value;
	}

	// e.g. "HTTP/1.1 404 Not Found"
	public String getStatusLine() {
		return version + " " + statusCode + " " + reason(statusCode);
	}

	public Vector<String> getHeaders() {
		return headers;
	}

	public String getHeader(String name) {
		return HttpRequest.findValue(headers, name);
	}

	public boolean hasHeader(String name) {
		return HttpRequest.indexOfKey(headers, name) >= 0;
	}

	public void addHeader(String name, String value) {
		headers.add(name);
		headers.add(value);
	}

	// Replaces the first header of that name, or adds it.
	public void setHeader(String name, String value) {
		int i = HttpRequest.indexOfKey(headers, name);
		if (i < 0)
			addHeader(name, value);
		else
			headers.set(i + 1, value);
	}

	// Removes every header of that name.
	public void removeHeader(String name) {
		int i;
		while ((i = HttpRequest.indexOfKey(headers, name)) >= 0) {
			headers.remove(i);
			headers.remove(i);
		}
	}

	public HttpBody getBody() {
		return body;
	}

	// Reason phrases of RFC 9110.
	private static String reason(int code) {
		switch (code) {
		case 100: return "Continue";
		case 101: return "Switching Protocols";
		case 200: return "OK";
		case 201: return "Created";
		case 202: return "Accepted";
		case 204: return "No Content";
		case 206: return "Partial Content";
		case 301: return "Moved Permanently";
		case 302: return "Found";
		case 303: return "See Other";
		case 304: return "Not Modified";
		case 307: return "Temporary Redirect";
		case 308: return "Permanent Redirect";
		case 400: return "Bad Request";
		case 401: return "Unauthorized";
		case 403: return "Forbidden";
		case 404: return "Not Found";
		case 405: return "Method Not Allowed";
		case 408: return "Request Timeout";
		case 411: return "Length Required";
		case 413: return "Content Too Large";
		case 415: return "Unsupported Media Type";
		case 500: return "Internal Server Error";
		case 501: return "Not Implemented";
		case 503: return "Service Unavailable";
		default: return "Status " + code;
		}
	}
}

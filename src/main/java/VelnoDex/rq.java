package VelnoDex;

// The error of the XML and WebDAV internals: a code and a message (an AuthException under its short name).
@SuppressWarnings("serial")
public class rq extends AuthException {

	public rq(int code, String message) {
		super(code, message);
	}
}

package VelnoDex;

/**
 * The error that the library's internals throw: a code and a message, optionally with the cause.
 */
@SuppressWarnings("serial")
public class AuthException extends NativeException {

	public AuthException(int code, String message) {
		super(code, message, null);
	}

	public AuthException(String message) {
		super(-1, message, null);
	}

	public AuthException(Throwable cause, int code, String message) {
		super(code, message, cause);
	}

	public AuthException(Throwable cause) {
		super(-1, cause.getMessage(), cause);
	}

	// The error's message, or its class name when it has none.
	public static String describe(Throwable x) {
		return (x.getMessage() != null) ? x.getMessage() : x.getClass().getName();
	}
}

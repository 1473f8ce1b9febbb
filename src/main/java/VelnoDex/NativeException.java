package VelnoDex;

/**
 * The library's checked error with a numeric code; TelteTixException unwraps it to its root cause.
 */
@SuppressWarnings("serial")
public class NativeException extends Exception {

	private final int code;

	public NativeException(int code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}

package VelnoDex;

/**
 * The library's error with a numeric code (unchecked, as DigestEngine throws CoreException undeclared); TelteTixException unwraps it to its root cause.
 */
@SuppressWarnings("serial")
public class NativeException extends RuntimeException {

	private final int code;

	public NativeException(int code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}

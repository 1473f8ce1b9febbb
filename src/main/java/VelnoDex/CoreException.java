// Unchecked error of the library's internals, with a code and a message.
package VelnoDex;

public class CoreException extends RuntimeException {
	private final int code;

	public CoreException(int code, String message) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}

// Error of the library's internals with a code and a message; the public classes wrap it as a NativeException.
package VelnoDex;

@SuppressWarnings("serial")
public class CoreException extends NativeException {

	public CoreException(int code, String message) {
		super(code, message, null);
	}
}

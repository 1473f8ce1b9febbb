// The library's coded checked error raised by its value types and engines.
package VelnoDex;

@SuppressWarnings("serial")
public class CoreException extends NativeException {

	public CoreException(int code, String message) {
		super(code, message, null);
	}
}

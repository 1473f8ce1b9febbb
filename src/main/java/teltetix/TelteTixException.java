package teltetix;

import VelnoDex.NativeException;

/**
* TelteTixException is thrown when a runtime error is encountered in TelteTix.
*
* <p> The error number is retrieved via {@link teltetix.TelteTixException#getCode()}.
*/
@SuppressWarnings("serial")
public class TelteTixException extends java.lang.Exception {

   	private int code;
   	private String source;

	/**
	* Utility function for finding the root cause of an exception.
	* 
	* @param e The top-most exception
	* @return The root exception
	*/
	private static Throwable rootCause(Throwable e) {
		
		while (e != null && e instanceof NativeException) {
			e = e.getCause();
		}
		
		return e;
	}
	
	/**
	 * Constructor
	 * 
	 * Uses the root cause of the specified exception for the resulting TelteTixException
	 */
	public TelteTixException(final NativeException nativeError) {
		super(nativeError.getMessage(), rootCause(nativeError));
		code = nativeError.getCode();
		source = "";
	}
	
	/**
	 * Constructor
	 * 
	 * Uses the root cause of the specified exception for the resulting TelteTixException
	 */
	public TelteTixException(final NativeException nativeError, String source) {
		super(nativeError.getMessage(), rootCause(nativeError));
		code = nativeError.getCode();
		this.source = source;
	}
	
   	/**
	* Returns the error code of the underlying error.
	*/
   	public int getCode() {
	   return this.code;
   	}

   	public String getSource() {
	   return this.source;
   	}
}

// Base of the library's configurable components; holds the shared empty constants.
package VelnoDex;

public class BaseConfig {

	public static final byte[] EMPTY_BYTES = new byte[0];
}

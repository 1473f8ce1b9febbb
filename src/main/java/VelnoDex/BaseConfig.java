// Shared constants of the library's internals.
package VelnoDex;

final class BaseConfig {
	static final byte[] EMPTY = new byte[0];
	static final byte[] EMPTY_BYTES = EMPTY;
	static final byte[] DEFAULT_BYTES = EMPTY;

	private BaseConfig() {
	}
}

package VelnoDex;

/**
 * Encoding and text helpers shared by the library's internals.
 */
public final class CodecUtil {

	private CodecUtil() {
	}
}

// System and network helpers shared by the library's internals.
package VelnoDex;

public final class NetUtil {

	private NetUtil() {
	}

	public static long timestamp() {
		return System.currentTimeMillis();
	}
}

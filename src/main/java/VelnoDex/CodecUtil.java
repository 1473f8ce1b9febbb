package VelnoDex;

/**
 * Encoding and text helpers shared by the library's internals.
 */
public final class CodecUtil {

	private CodecUtil() {
	}

	/** True when the runtime licence string names the given feature. */
	public static boolean isLicensedFor(String runtimeLicense, String feature) {
		return runtimeLicense != null && feature != null && runtimeLicense.contains(feature);
	}
}

// Hashing helpers of the library's internals, over the JDK's MessageDigest.
package VelnoDex;

import java.security.MessageDigest;

final class CryptoUtil {

	private CryptoUtil() {
	}

	// the digest of data; algorithm is a name such as sha1, SHA1, SHA-256 or md5
	public static byte[] digest(String algorithm, byte[] data) throws AuthException {
		String a = algorithm.toUpperCase().replace("-", "");
		if (a.startsWith("SHA"))
			a = "SHA-" + a.substring(3);
		try {
			return MessageDigest.getInstance(a).digest(data);
		} catch (Exception e) {
			throw new AuthException(e, 281, "Unsupported hash algorithm: " + algorithm);
		}
	}
}

// Signs data with a certificate's private key through the JDK's Signature.
package VelnoDex;

import java.security.Signature;

final class SignatureUtil {

	private SignatureUtil() {
	}

	// hash is a name such as SHA1 or SHA256; the key's algorithm (RSA, EC, DSA) completes the signature name
	public static byte[] sign(X509Cert cert, byte[] data, String hash, boolean detached, boolean der, int version)
			throws AuthException {
		if (cert.privateKey == null)
			throw new AuthException(282, "The signing certificate has no private key");
		String keyAlg = cert.privateKey.getAlgorithm();
		try {
			Signature s = Signature.getInstance(hash.replace("-", "") + "with" + (keyAlg.equals("EC") ? "ECDSA" : keyAlg));
			s.initSign(cert.privateKey);
			s.update(data);
			return s.sign();
		} catch (Exception e) {
			throw new AuthException(e, 282, "Cannot sign: " + e.getMessage());
		}
	}
}

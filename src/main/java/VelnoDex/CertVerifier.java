// Compares distinguished names and verifies signatures against a certificate's public key.
package VelnoDex;

import java.security.Signature;
import javax.security.auth.x500.X500Principal;

final class CertVerifier {

	private CertVerifier() {
	}

	public static boolean namesEqual(String a, String b) {
		try {
			return new X500Principal(a).equals(new X500Principal(b));
		} catch (IllegalArgumentException e) {
			return a.equalsIgnoreCase(b);
		}
	}

	public static boolean verifySignature(X509Cert cert, AlgorithmInfo algorithm, byte[] data, byte[] signature)
			throws Exception {
		Signature s = Signature.getInstance(algorithm.algorithm);
		s.initVerify(cert.cert.getPublicKey());
		s.update(data);
		return s.verify(signature);
	}
}

// An X.509 certificate parsed by the JDK, with the private key that signs with it when one is known.
package VelnoDex;

import java.io.ByteArrayInputStream;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Vector;
import javax.security.auth.x500.X500Principal;

class X509Cert {
	final X509Certificate cert;
	PrivateKey privateKey = null;

	public X509Cert(byte[] encoded) throws AuthException {
		try {
			cert = (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(CodecUtil.decode(encoded)));
		} catch (Exception e) {
			throw new AuthException(e, 270, "Invalid certificate: " + e.getMessage());
		}
	}

	public byte[] getEncoded() throws AuthException {
		try {
			return cert.getEncoded();
		} catch (Exception e) {
			throw new AuthException(e);
		}
	}

	public String getSubject() {
		return cert.getSubjectX500Principal().getName(X500Principal.RFC2253);
	}

	public String getIssuer() {
		return cert.getIssuerX500Principal().getName(X500Principal.RFC2253);
	}

	// the extended key usage object identifiers
	public List<String> getExtendedKeyUsage() throws AuthException {
		try {
			List<String> l = cert.getExtendedKeyUsage();
			return l == null ? new Vector<String>() : l;
		} catch (Exception e) {
			throw new AuthException(e);
		}
	}
}

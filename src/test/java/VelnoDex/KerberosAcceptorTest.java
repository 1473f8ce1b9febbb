package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.ietf.jgss.GSSException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KerberosAcceptorTest {

	@TempDir
	Path dir;

	@Test
	void refusesATokenThatIsNoKerberosTicketAndTakesTheRealmFromThePrincipal() {
		String kdc = System.getProperty("java.security.krb5.kdc");
		String realm = System.getProperty("java.security.krb5.realm");
		try {
			KerberosAcceptor acceptor = new KerberosAcceptor();
			acceptor.setKdcHost("127.0.0.1");
			acceptor.acceptLogin("HTTP/web.example.com@EXAMPLE.COM", dir.resolve("missing.keytab").toString());
			AuthException error = assertThrows(AuthException.class, () -> acceptor.acceptToken(new byte[] {0x60, 0x03, 0x06, 0x01, 0x00}));
			Throwable cause = error;
			while (cause.getCause() != null)
				cause = cause.getCause();
			assertTrue(cause instanceof GSSException, cause.toString());
			assertFalse(acceptor.isEstablished());
			assertEquals("EXAMPLE.COM", System.getProperty("java.security.krb5.realm"));
			assertEquals("127.0.0.1", System.getProperty("java.security.krb5.kdc"));
		} finally {
			restore("java.security.krb5.kdc", kdc);
			restore("java.security.krb5.realm", realm);
		}
	}

	private static void restore(String name, String value) {
		if (value == null)
			System.clearProperty(name);
		else
			System.setProperty(name, value);
	}
}

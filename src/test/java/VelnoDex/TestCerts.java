package VelnoDex;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

/**
 * Test fixture: a PKCS#12 store made by the JDK's keytool with a CA ("ca") and a server key ("leaf"),
 * and the server certificate issued by the CA with subject alternative names and key usages, and a
 * self-signed OCSP signer ("fake") that only bears the CA's name.
 */
public final class TestCerts {
	public static final String PASSWORD = "secret";
	private static Path dir;

	private TestCerts() {
	}

	private static void keytool(String... args) throws Exception {
		List<String> cmd = new ArrayList<String>();
		cmd.add(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString());
		cmd.addAll(Arrays.asList(args));
		cmd.addAll(Arrays.asList("-keystore", "ks.p12", "-storetype", "PKCS12", "-storepass", PASSWORD));
		Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true)
				.redirectOutput(new File(dir.toFile(), "keytool.log")).start();
		if (p.waitFor() != 0)
			throw new IllegalStateException("keytool failed: " + Files.readString(dir.resolve("keytool.log")));
	}

	public static synchronized Path dir() throws Exception {
		if (dir == null) {
			dir = Files.createTempDirectory("certs");
			dir.toFile().deleteOnExit();
			keytool("-genkeypair", "-alias", "ca", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=Test CA,O=Example",
					"-ext", "bc:c", "-validity", "3650");
			keytool("-genkeypair", "-alias", "leaf", "-keyalg", "RSA", "-keysize", "2048", "-dname",
					"CN=Test Server,O=Example");
			keytool("-certreq", "-alias", "leaf", "-file", "leaf.csr");
			keytool("-gencert", "-alias", "ca", "-infile", "leaf.csr", "-outfile", "leaf.cer", "-validity", "365",
					"-ext", "san=dns:test.example,ip:127.0.0.1", "-ext", "ku=digitalSignature,keyEncipherment",
					"-ext", "eku=serverAuth");
			keytool("-exportcert", "-alias", "ca", "-file", "ca.cer");
			keytool("-genkeypair", "-alias", "fake", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=Test CA,O=Example",
					"-ext", "eku=OCSPSigning");
			keytool("-exportcert", "-alias", "fake", "-file", "fake.cer");
		}
		return dir;
	}

	public static byte[] bytes(String name) throws Exception {
		return Files.readAllBytes(dir().resolve(name));
	}

	public static X509Certificate x509(String name) throws Exception {
		return (X509Certificate) CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(bytes(name)));
	}

	public static String pem(byte[] der) {
		return "-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(der)
				+ "\n-----END CERTIFICATE-----\n";
	}
}

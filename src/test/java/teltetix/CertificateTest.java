package teltetix;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Base64;

import org.junit.jupiter.api.Test;

import VelnoDex.TestCerts;

class CertificateTest {

	@Test
	void pemCertificateExposesItsFields() throws Exception {
		X509Certificate x = TestCerts.x509("leaf.cer");
		Certificate c = new Certificate(TestCerts.pem(x.getEncoded()).getBytes(StandardCharsets.US_ASCII));

		assertEquals("CN=Test Server,O=Example", c.getSubject());
		assertEquals("CN=Test CA,O=Example", c.getIssuer());
		assertEquals(x.getSerialNumber(), new java.math.BigInteger(c.getSerialNumber(), 16));
		assertEquals("SHA256withRSA", c.getSignatureAlgorithm());
		assertEquals("3", c.getVersion());
		assertEquals("RSA", c.getPublicKeyAlgorithm());
		assertEquals(2048, c.getPublicKeyLength());
		assertArrayEquals(x.getPublicKey().getEncoded(), Base64.getDecoder().decode(c.getPublicKey()));
		assertArrayEquals(x.getEncoded(), c.getEncoded());
		assertFalse(c.getPrivateKeyAvailable());

		java.time.Instant from = java.time.LocalDateTime.parse(c.getEffectiveDate().replace(' ', 'T'))
				.toInstant(java.time.ZoneOffset.UTC);
		java.time.Instant to = java.time.LocalDateTime.parse(c.getExpirationDate().replace(' ', 'T'))
				.toInstant(java.time.ZoneOffset.UTC);
		assertEquals(x.getNotBefore().toInstant(), from);
		assertEquals(x.getNotAfter().toInstant(), to);

		byte[] sha256 = MessageDigest.getInstance("SHA-256").digest(x.getEncoded());
		StringBuilder hex = new StringBuilder();
		for (byte b : sha256)
			hex.append(String.format("%02X", b));
		assertEquals(hex.toString(), c.getThumbprintSHA256());
		assertEquals(hex.toString().replaceAll("(..)(?!$)", "$1:").toLowerCase(), c.getFingerprintSHA256());
	}

	@Test
	void extensionsShowAltNamesAndUsages() throws Exception {
		Certificate c = new Certificate(TestCerts.bytes("leaf.cer"));
		assertEquals("test.example,127.0.0.1", c.getSubjectAltNames());
		assertEquals("digitalSignature,keyEncipherment", c.getUsage());
		assertEquals(0x80 | 0x20, c.getUsageFlags());
		assertEquals("1.3.6.1.5.5.7.3.1", c.getExtendedKeyUsage());
	}

	@Test
	void pfxStoreSelectsTheSubjectWithItsPrivateKey() throws Exception {
		Certificate c = new Certificate(Certificate.cstPFXBlob, TestCerts.bytes("ks.p12"), TestCerts.PASSWORD,
				"CN=Test Server,O=Example");
		assertEquals("CN=Test Server,O=Example", c.getSubject());
		assertTrue(c.getPrivateKeyAvailable());
		assertEquals("leaf", c.getPrivateKeyContainer());
		assertTrue(c.getPrivateKey().startsWith("-----BEGIN PRIVATE KEY-----"));

		TelteTixException e = assertThrows(TelteTixException.class,
				() -> new Certificate(Certificate.cstPFXBlob, TestCerts.bytes("ks.p12"), TestCerts.PASSWORD, "CN=Nobody"));
		assertEquals(273, e.getCode());
		assertThrows(TelteTixException.class,
				() -> new Certificate(Certificate.cstPFXBlob, TestCerts.bytes("ks.p12"), "wrong", "*"));
	}

	@Test
	void malformedCertificatesAreRefused() throws Exception {
		byte[] der = TestCerts.bytes("leaf.cer");
		TelteTixException e = assertThrows(TelteTixException.class,
				() -> new Certificate(java.util.Arrays.copyOf(der, der.length - 10)));
		assertEquals(270, e.getCode());
		assertThrows(TelteTixException.class,
				() -> new Certificate("-----BEGIN CERTIFICATE-----\nAAAA\n-----END CERTIFICATE-----\n".getBytes()));
		Certificate c = new Certificate();
		assertThrows(TelteTixException.class, () -> c.setEncoded(new byte[] { 0x30, 0x03, 0x02, 0x01 }));
	}
}

package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class DerStructuresTest {

	@Test
	void subjectAltNamesOfAKeytoolCertificateParseIntoGeneralNames() throws Exception {
		byte[] ext = TestCerts.x509("leaf.cer").getExtensionValue("2.5.29.17");
		Vector<GeneralName> names = new Vector<GeneralName>();
		GeneralName.parseSequence(new DerReader(new DerReader(ext).readOctets()), names);
		assertEquals(2, names.size());
		assertEquals("test.example", names.get(0).dNSName);
		assertEquals("127.0.0.1", names.get(1).ipAddress);
	}

	@Test
	void unsupportedGeneralNameOrTruncatedDerIsRefused() {
		AuthException e = assertThrows(AuthException.class,
				() -> new GeneralName().parse(new DerReader(new byte[] { (byte) 0x89, 0x01, 0x00 })));
		assertEquals(446, e.getCode());
		assertThrows(IllegalArgumentException.class,
				() -> new GeneralName().parse(new DerReader(new byte[] { (byte) 0x82, 0x05, 'a' })));
	}

	@Test
	void keyAgreeRecipientInfoWithoutUserKeyingMaterialParses() {
		DerWriter w = new DerWriter();
		w.beginTag(0xa1);
		w.writeInteger(3);
		w.beginTag(0xa0);
		w.writeTagged(new byte[] { 1, 2 }, 0x80); // originator by subject key identifier
		w.endTag();
		w.beginSequence();
		w.writeObjectId("1.3.133.16.840.63.0.2");
		w.endSequence();
		w.beginSequence();
		w.beginSequence();
		w.writeTagged(new byte[] { 3 }, 0x80);
		w.writeTagged(new byte[] { 4, 5 }, 0x04);
		w.endSequence();
		w.endSequence();
		w.endTag();
		KeyAgreeInfo info = new KeyAgreeInfo();
		info.parse(new DerReader(w.toByteArray()), 0xa1);
		assertArrayEquals(new byte[] { 1, 2 }, info.originator.encryptedKey);
		assertNull(info.userKeyingMaterial);
		assertEquals("1.3.133.16.840.63.0.2", info.keyEncryption.algorithm);
		assertArrayEquals(new byte[] { 4, 5 }, info.recipientEntries.get(0).encryptedKey);
	}

	@Test
	void encodedMessageWritesAPublicKeyInfoTheJdkReads() throws Exception {
		PublicKey pub = KeyPairGenerator.getInstance("Ed25519").generateKeyPair().getPublic();
		byte[] spki = pub.getEncoded();
		EncodedMessage m = new EncodedMessage();
		m.name = "1.3.101.112";
		m.async = Arrays.copyOfRange(spki, spki.length - 33, spki.length); // unused-bits octet and the key
		DerWriter w = new DerWriter();
		m.encode(w);
		assertArrayEquals(spki, w.toByteArray());
		assertEquals(pub, KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(w.toByteArray())));
	}
}

package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;

import org.junit.jupiter.api.Test;

class OcspRequestTest {

	// the JDK's DER parser (sun.security.util.DerValue), reached by reflection
	private static Object call(Object target, String name, Object... args) throws Exception {
		for (Method m : target.getClass().getMethods()) {
			if (m.getName().equals(name) && m.getParameterCount() == args.length)
				return m.invoke(target, args);
		}
		throw new NoSuchMethodException(name);
	}

	// the elements inside a SEQUENCE
	private static Object[] sequence(Object derValue) throws Exception {
		Object in = call(derValue, "toDerInputStream");
		java.util.List<Object> l = new java.util.ArrayList<Object>();
		while ((Integer) call(in, "available") > 0)
			l.add(call(in, "getDerValue"));
		return l.toArray();
	}

	@Test
	void requestForACertificateAndIssuerIsParsedBackByTheJdk() throws Exception {
		X509Certificate ca = TestCerts.x509("ca.cer");
		X509Certificate leaf = TestCerts.x509("leaf.cer");
		OcspRequest req = new OcspRequest();
		req.setIssuerKey(TestCerts.pem(ca.getEncoded()).getBytes("US-ASCII"));
		req.addSerialNumber(leaf.getEncoded());
		byte[] der = req.encodeRequest();

		Object ocspRequest = Class.forName("sun.security.util.DerValue").getConstructor(byte[].class).newInstance(der);
		Object tbsRequest = sequence(ocspRequest)[0];
		Object[] requestList = sequence(sequence(tbsRequest)[0]);
		assertEquals(1, requestList.length);
		Object[] certId = sequence(sequence(requestList[0])[0]);
		assertEquals(4, certId.length);
		Object[] hashAlg = sequence(certId[0]);
		assertEquals("1.3.14.3.2.26", call(hashAlg[0], "getOID").toString());

		MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
		assertArrayEquals(sha1.digest(ca.getSubjectX500Principal().getEncoded()), (byte[]) call(certId[1], "getOctetString"));
		byte[] spki = ca.getPublicKey().getEncoded();
		DerReader r = new DerReader(spki);
		r.openSequence();
		r.readRaw();
		byte[] keyBits = new Asn1Encoder(r.readRaw()).readBitString();
		assertArrayEquals(sha1.digest(keyBits), (byte[]) call(certId[2], "getOctetString"));
		assertEquals(leaf.getSerialNumber(), (BigInteger) call(certId[3], "getBigInteger"));
	}

	@Test
	void sha256AndRequestorNameAreWrittenAndBadNamesRefused() throws Exception {
		X509Certificate ca = TestCerts.x509("ca.cer");
		OcspRequest req = new OcspRequest();
		req.setHashAlgorithm("sha256");
		req.setIssuerKey(ca.getEncoded());
		req.addSerialNumber(TestCerts.bytes("leaf.cer"));
		java.lang.reflect.Field f = OcspRequest.class.getDeclaredField("requestorName");
		f.setAccessible(true);
		f.set(req, "dns:client.test");
		byte[] der = req.encodeRequest();

		Object[] tbs = sequence(sequence(Class.forName("sun.security.util.DerValue").getConstructor(byte[].class)
				.newInstance(der))[0]);
		assertEquals(2, tbs.length);
		// [1] EXPLICIT GeneralName dNSName
		assertArrayEquals(new byte[] { (byte) 0xa1, 0x0d, (byte) 0x82, 0x0b, 'c', 'l', 'i', 'e', 'n', 't', '.', 't', 'e', 's', 't' },
				(byte[]) call(tbs[0], "toByteArray"));
		Object[] certId = sequence(sequence(sequence(tbs[1])[0])[0]);
		assertEquals("2.16.840.1.101.3.4.2.1", call(sequence(certId[0])[0], "getOID").toString());

		f.set(req, "dirname:CN=x");
		AuthException e = assertThrows(AuthException.class, req::encodeRequest);
		assertEquals(202, e.getCode());
		f.set(req, "no-colon");
		assertThrows(AuthException.class, req::encodeRequest);
	}

	// an OCSP response for the request's certificate, signed with the signer's key (the responder, by key hash);
	// a signer other than the CA sends its certificate along
	private static byte[] signedResponse(byte[] request, boolean tamper, String signer) throws Exception {
		DerReader q = new DerReader(request);
		q.openSequence();
		q.openSequence();
		q.openSequence();
		q.openSequence();
		byte[] certId = q.readRaw();

		X509Certificate cert = TestCerts.x509(signer + ".cer");
		DerReader k = new DerReader(cert.getPublicKey().getEncoded());
		k.openSequence();
		k.readRaw();
		byte[] keyHash = MessageDigest.getInstance("SHA-1").digest(new Asn1Encoder(k.readRaw()).readBitString());

		DerWriter tbs = new DerWriter();
		tbs.beginSequence();
		tbs.beginTag(0xa2);
		tbs.writeTagged(keyHash, 0x04);
		tbs.endTag();
		tbs.writeTagged("20260101000000Z".getBytes("US-ASCII"), 0x18);
		tbs.beginSequence();
		tbs.beginSequence();
		tbs.writeRaw(certId);
		tbs.writeTagged(new byte[0], 0x80); // good
		tbs.writeTagged("20260101000000Z".getBytes("US-ASCII"), 0x18);
		tbs.endSequence();
		tbs.endSequence();
		tbs.endSequence();
		byte[] tbsBytes = tbs.toByteArray();

		java.security.KeyStore ks = java.security.KeyStore.getInstance("PKCS12");
		ks.load(new java.io.ByteArrayInputStream(TestCerts.bytes("ks.p12")), TestCerts.PASSWORD.toCharArray());
		java.security.Signature sig = java.security.Signature.getInstance("SHA256withRSA");
		sig.initSign((java.security.PrivateKey) ks.getKey(signer, TestCerts.PASSWORD.toCharArray()));
		sig.update(tbsBytes);
		byte[] signature = sig.sign();
		if (tamper)
			signature[10] ^= 1;

		DerWriter basic = new DerWriter();
		basic.beginSequence();
		basic.writeRaw(tbsBytes);
		basic.beginSequence();
		basic.writeObjectId("1.2.840.113549.1.1.11");
		basic.writeTagged(new byte[0], 0x05);
		basic.endSequence();
		byte[] bits = new byte[signature.length + 1];
		System.arraycopy(signature, 0, bits, 1, signature.length);
		basic.writeTagged(bits, 0x03);
		if (!signer.equals("ca")) {
			basic.beginTag(0xa0);
			basic.beginSequence();
			basic.writeRaw(cert.getEncoded());
			basic.endSequence();
			basic.endTag();
		}
		basic.endSequence();

		DerWriter resp = new DerWriter();
		resp.beginSequence();
		resp.writeTagged(new byte[] { 0 }, 0x0a);
		resp.beginTag(0xa0);
		resp.beginSequence();
		resp.writeObjectId("1.3.6.1.5.5.7.48.1.1");
		resp.writeTagged(basic.toByteArray(), 0x04);
		resp.endSequence();
		resp.endTag();
		resp.endSequence();
		return resp.toByteArray();
	}

	@Test
	void signedResponseMatchingTheRequestIsAcceptedAndATamperedOrForgedOneRefused() throws Exception {
		OcspRequest req = new OcspRequest();
		req.setIssuerKey(TestCerts.bytes("ca.cer"));
		req.addSerialNumber(TestCerts.bytes("leaf.cer"));
		byte[] request = req.encodeRequest();

		req.parseResponse(signedResponse(request, false, "ca"));
		assertEquals(1, req.getSingleResponses().size());
		assertEquals(TestCerts.x509("leaf.cer").getSerialNumber(),
				new BigInteger(req.getSingleResponses().get(0).certId.serialNumber));

		AuthException bad = assertThrows(AuthException.class, () -> req.parseResponse(signedResponse(request, true, "ca")));
		assertEquals(280, bad.getCode());
		// a self-signed OCSP signer that merely bears the CA's name is not trusted
		AuthException forged = assertThrows(AuthException.class, () -> req.parseResponse(signedResponse(request, false, "fake")));
		assertEquals("Failed to verify the signing certificate", forged.getMessage());
		AuthException later = assertThrows(AuthException.class,
				() -> req.parseResponse(new byte[] { 0x30, 0x03, 0x0a, 0x01, 0x03 }));
		assertEquals("Try again later", later.getMessage());
	}
}

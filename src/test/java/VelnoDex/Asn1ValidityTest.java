package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class Asn1ValidityTest {

	// the Validity SEQUENCE of a certificate, read with DerReader
	private static byte[] validityOf(byte[] cert) {
		DerReader r = new DerReader(cert);
		r.openSequence(); // Certificate
		r.openSequence(); // TBSCertificate
		r.readRaw(); // [0] version
		r.readRaw(); // serialNumber
		r.readRaw(); // signature
		r.readRaw(); // issuer
		return r.readRaw();
	}

	@Test
	void validityOfAKeytoolCertificateParsesAndReencodesToTheSameBytes() throws Exception {
		byte[] der = TestCerts.bytes("leaf.cer");
		byte[] validity = validityOf(der);
		Asn1Validity v = new Asn1Validity();
		assertEquals(validity.length, v.parse(validity, 0));
		assertTrue(v.valid);

		SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		assertEquals(f.format(TestCerts.x509("leaf.cer").getNotBefore()), v.notBefore.getTime());
		assertEquals(f.format(TestCerts.x509("leaf.cer").getNotAfter()), v.notAfter.getTime());

		Asn1Writer w = new Asn1Writer();
		v.encodeTo(w);
		assertArrayEquals(validity, w.toByteArray());
	}

	@Test
	void utcTimeYearsBelow50AreIn2000sAndGeneralizedTimeIsKeptAsItIs() throws Exception {
		byte[] bs = "\u0017\r491231235959Z\u0017\r500101000000Z\u0018\u000f20991231235959Z".getBytes("ISO-8859-1");
		Asn1UtcTime a = new Asn1UtcTime(), b = new Asn1UtcTime(), c = new Asn1UtcTime();
		int off = a.parse(bs, 0);
		off = b.parse(bs, off);
		assertEquals(bs.length, c.parse(bs, off));
		assertEquals("20491231235959", a.getTime());
		assertEquals("19500101000000", b.getTime());
		assertEquals("20991231235959", c.getTime());

		Asn1Writer w = new Asn1Writer();
		a.encodeTo(w);
		b.encodeTo(w);
		c.encodeTo(w);
		assertArrayEquals(bs, w.toByteArray());
	}

	@Test
	void malformedTimesAreRefused() throws Exception {
		// the content runs past the end of the data
		Asn1Validity v = new Asn1Validity();
		v.parse(new byte[] { 0x30, 0x1e, 0x17, 0x0d, '2', '5' }, 0);
		assertFalse(v.valid);
		// a validity whose second time lies past its end
		byte[] cut = "0\u000f\u0017\r250101000000Z\u0017\u0000".getBytes("ISO-8859-1");
		Asn1Validity w = new Asn1Validity();
		w.parse(cut, 0);
		assertFalse(w.valid);
		// a UTCTime without seconds is not a DER UTCTime
		Asn1UtcTime t = new Asn1UtcTime();
		t.parse("\u0017\u000b2501010000Z".getBytes("ISO-8859-1"), 0);
		assertThrows(AuthException.class, t::getTime);
	}
}

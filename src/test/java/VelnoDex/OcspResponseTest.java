package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class OcspResponseTest {

	private static byte[] response(int status, boolean withBytes) {
		DerWriter w = new DerWriter();
		w.openSequence();
		w.writeTagged(new byte[] { (byte) status }, 0x0a);
		if (withBytes) {
			w.beginTag(0xa0);
			w.openSequence();
			w.writeObjectId("1.3.6.1.5.5.7.48.1.99");
			w.writeTagged(new byte[] { 0x30, 0x00 }, 0x04);
			w.closeSequence();
			w.endTag();
		}
		w.closeSequence();
		return w.toByteArray();
	}

	@Test
	void responseOfAnotherTypeGivesItsTypeOnlyAndBytesAfterItAreTheTrailer() {
		byte[] resp = response(0, true);
		byte[] withTrailer = java.util.Arrays.copyOf(resp, resp.length + 2);
		withTrailer[resp.length] = 7;
		withTrailer[resp.length + 1] = 8;
		OcspResponse r = new OcspResponse();
		r.parse(new DerReader(withTrailer));
		assertEquals(0, r.status);
		assertEquals("OK", r.statusMessage());
		assertEquals("1.3.6.1.5.5.7.48.1.99", r.responseBytes.responseType);
		assertNull(r.responseBytes.response);
		assertArrayEquals(new byte[] { 7, 8 }, r.trailer);
	}

	@Test
	void statusMapsToItsText() {
		String[] texts = { "OK", "Illegal confirmation request", "Internal error in issuer", "Try again later",
				"Unknown response status: 4", "Must sign the request", "Request unauthorized" };
		for (int status = 0; status < texts.length; status++) {
			OcspResponse r = new OcspResponse();
			r.parse(new DerReader(response(status, false)));
			assertNull(r.responseBytes);
			assertEquals(texts[status], r.statusMessage());
		}
	}

	@Test
	void malformedResponseIsRefused() {
		byte[] ok = response(0, true);
		assertThrows(IllegalArgumentException.class,
				() -> new OcspResponse().parse(new DerReader(java.util.Arrays.copyOf(ok, ok.length - 3))));
		// an INTEGER where the status ENUMERATED belongs is read, but an OCTET STRING is not
		assertThrows(IllegalArgumentException.class,
				() -> new OcspResponse().parse(new DerReader(new byte[] { 0x30, 0x03, 0x04, 0x01, 0x00 })));
	}
}

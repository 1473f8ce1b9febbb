package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MimeProcessorTest {

	static class Events implements MimeEvents {
		final List<String> headers = new ArrayList<>();
		final List<Integer> progress = new ArrayList<>();

		public void fireHeader(int partIndex, String field, byte[] value) {
			headers.add(partIndex + " " + field + ": " + new String(value, StandardCharsets.ISO_8859_1));
		}

		public void fireProgress(int percentDone) {
			progress.add(percentDone);
		}
	}

	static final byte[] BINARY = new byte[300];
	static {
		for (int i = 0; i < BINARY.length; i++) BINARY[i] = (byte) (i * 7);
	}

	private static byte[] bytes(String s) {
		return s.getBytes(StandardCharsets.ISO_8859_1);
	}

	private static String text(byte[] b) {
		return new String(b, StandardCharsets.ISO_8859_1);
	}

	private static MimePart part(MimeProcessor mp, String type, int encoding, byte[] data) throws AuthException {
		MimePart p = mp.createPart();
		p.setContentType(type);
		p.setEncoding(encoding);
		p.setData(data);
		mp.addPart(p);
		return p;
	}

	/** A message of a text, an HTML and a binary file part, encoded with its headers. */
	private static byte[] encodeMessage(Events events) throws AuthException {
		MimeProcessor mp = new MimeProcessor(events, null);
		mp.config(new ConfigProperty("IncludeHeaders=true"));
		part(mp, "text/plain", 1, bytes("Caf\u00e9 = 100%\r\nsecond line\r\n"));
		part(mp, "text/html", 3, bytes("<p>Hello</p>"));
		part(mp, "application/octet-stream", 2, BINARY).setFilename("data.bin");
		mp.encodeToBytes();
		return mp.getData();
	}

	@Test
	void encodesPartsIntoOneMultipartBody() throws AuthException {
		Events events = new Events();
		String body = text(encodeMessage(events));

		String boundary = body.replaceAll("(?s).*boundary=\"([^\"]+)\".*", "$1");
		assertTrue(body.startsWith("MIME-Version: 1.0\r\nContent-Type: multipart/mixed;\r\n boundary=\"" + boundary + "\"\r\n\r\n--" + boundary + "\r\n"), body);
		assertTrue(body.contains("Content-Type: text/plain\r\nContent-Transfer-Encoding: quoted-printable\r\n\r\nCaf=E9 =3D 100%\r\nsecond line\r\n\r\n--" + boundary + "\r\n"), body);
		assertTrue(body.contains("Content-Type: text/html\r\nContent-Transfer-Encoding: 8bit\r\n\r\n<p>Hello</p>\r\n--"), body);
		assertTrue(body.contains("Content-Type: application/octet-stream\r\nContent-Transfer-Encoding: base64\r\n"
			+ "Content-Disposition: attachment; filename=\"data.bin\"\r\n\r\n"
			+ Base64.getMimeEncoder().encodeToString(BINARY) + "\r\n--" + boundary + "--\r\n"), body);
		// Each part reports its share of the progress, in order (the shares are rounded down).
		assertTrue(events.progress.size() > 2);
		for (int i = 1; i < events.progress.size(); i++) assertTrue(events.progress.get(i - 1) <= events.progress.get(i));
		assertTrue(events.progress.get(events.progress.size() - 1) >= 95, events.progress.toString());
	}

	@Test
	void decodesTheEncodedBodyBackIntoItsParts() throws AuthException {
		byte[] body = encodeMessage(new Events());
		Events events = new Events();
		MimeProcessor mp = new MimeProcessor(events, null);
		mp.setData(body);
		mp.decodeFromBytes();

		assertEquals("multipart/mixed", mp.getContentType());
		assertEquals(3, mp.getParts().size());
		assertEquals("Caf\u00e9 = 100%\r\nsecond line\r\n", text(mp.getPartContent(0)));
		assertEquals("<p>Hello</p>", text(mp.getPartContent(1)));
		assertArrayEquals(BINARY, mp.getPartContent(2));
		assertEquals("text/html", mp.getPart(1).getContentType());
		assertEquals(2, mp.getPart(2).getEncoding());
		assertTrue(mp.getPart(2).getRawHeaders().contains("Content-Disposition: attachment; filename=\"data.bin\"\r\n"));

		assertTrue(events.headers.contains("-1 MIME-Version: 1.0"), events.headers.toString());
		assertTrue(events.headers.contains("0 Content-Type: text/plain"), events.headers.toString());
		assertTrue(events.headers.contains("2 Content-Disposition: attachment; filename=\"data.bin\""), events.headers.toString());
		assertEquals(100, (int) events.progress.get(events.progress.size() - 1));
	}

	@Test
	void decodesQuotedPrintableAndBase64PartsUnderGivenHeaders() throws AuthException {
		MimeProcessor mp = new MimeProcessor(null, null);
		mp.setRawHeaders("Content-Type: multipart/alternative; boundary=XyZ\r\n");
		mp.setData(bytes("preamble\r\n--XyZ\r\nContent-Type: text/plain; charset=utf-8\r\n"
			+ "Content-Transfer-Encoding: Quoted-Printable\r\n\r\n"
			+ "soft =\r\nbreak, =C3=A9t=C3=A9  \r\nend\r\n--XyZ\r\n"
			+ "Content-Type: image/png; name=\"=?utf-8?B?w6l0w6kucG5n?=\"\r\nContent-Transfer-Encoding: base64\r\n\r\n"
			+ "AAEC\r\n/f7/\r\n--XyZ--\r\nepilogue\r\n"));
		mp.decodeFromBytes();

		assertEquals(2, mp.getParts().size());
		assertEquals("soft break, \u00e9t\u00e9\r\nend", new String(mp.getPartContent(0), StandardCharsets.UTF_8));
		assertArrayEquals(new byte[] {0, 1, 2, (byte) 0xFD, (byte) 0xFE, (byte) 0xFF}, mp.getPartContent(1));
		assertTrue(mp.getPart(1).getRawHeaders().contains("name=\"\u00e9t\u00e9.png\""));
	}

	@Test
	void decodesFromAStreamAndFromAFile(@TempDir Path dir) throws Exception {
		byte[] body = encodeMessage(new Events());
		ByteArrayInputStream stream = new ByteArrayInputStream(body);
		MimeProcessor fromStream = new MimeProcessor(null, null);
		fromStream.decodeFromStream(stream);
		assertArrayEquals(BINARY, fromStream.getPartContent(2));
		assertEquals("<p>Hello</p>", text(fromStream.getPartContent(1)));
		assertEquals(body.length, stream.available());

		Path file = dir.resolve("message.eml");
		Files.write(file, body);
		MimeProcessor fromFile = new MimeProcessor(null, null);
		fromFile.setData(bytes(file.toString()));
		fromFile.decodeFromFile();
		assertArrayEquals(BINARY, fromFile.getPartContent(2));
	}

	@Test
	void invalidQuotedPrintableIsAnErrorUnlessIgnored() throws AuthException {
		MimeProcessor mp = new MimeProcessor(null, null);
		mp.setRawHeaders("Content-Type: text/plain\r\nContent-Transfer-Encoding: quoted-printable\r\n");
		mp.setData(bytes("a=ZZb"));
		mp.decodeFromBytes();
		assertThrows(AuthException.class, () -> mp.getPartContent(0));
		mp.config(new ConfigProperty("IgnoreInvalidQPEncoding=true"));
		mp.decodeFromBytes();
		assertEquals("a=ZZb", text(mp.getPartContent(0)));
	}

	@Test
	void missingOrCutBoundaryIsAnError() throws AuthException {
		MimeProcessor noBoundary = new MimeProcessor(null, null);
		noBoundary.setRawHeaders("Content-Type: multipart/mixed; boundary=abc\r\n");
		noBoundary.setData(bytes("no parts here at all\r\n"));
		AuthException e = assertThrows(AuthException.class, noBoundary::decodeFromBytes);
		assertEquals(282, e.getCode());

		byte[] body = encodeMessage(new Events());
		MimeProcessor cut = new MimeProcessor(null, null);
		cut.setData(Arrays.copyOf(body, body.length - 40));
		assertEquals(282, assertThrows(AuthException.class, cut::decodeFromBytes).getCode());

		cut.config(new ConfigProperty("AllowMissingBoundary=true"));
		cut.setData(Arrays.copyOf(body, body.length - 40));
		cut.decodeFromBytes();
		assertEquals(3, cut.getParts().size());
	}

	@Test
	void requiredVersionHeaderMustBeOnePointZero() throws AuthException {
		MimeProcessor mp = new MimeProcessor(null, null);
		mp.config(new ConfigProperty("RequireVersionHeader=true"));
		mp.setRawHeaders("MIME-Version: 1.0 (made here)\r\nContent-Type: text/plain\r\n");
		mp.setData(bytes("x"));
		mp.decodeFromBytes();
		mp.setRawHeaders("Content-Type: text/plain\r\n");
		assertEquals(281, assertThrows(AuthException.class, mp::decodeFromBytes).getCode());
	}
}

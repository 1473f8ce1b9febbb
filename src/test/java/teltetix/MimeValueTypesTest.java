package teltetix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MimeValueTypesTest {

	@Test
	void partContentComesFromBytesFileOrStream(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("note.txt");
		Files.write(file, "from file".getBytes(StandardCharsets.UTF_8));
		MIMEPart fromFile = new MIMEPart(file.toString());
		assertEquals("note.txt", fromFile.getFileName());
		assertEquals(9, fromFile.getSize());
		assertEquals("from file", new String(fromFile.getDecodedString(), StandardCharsets.UTF_8));

		MIMEPart fromStream = new MIMEPart(new ByteArrayInputStream(new byte[] {1, 2}), "application/x-y");
		assertArrayEquals(new byte[] {1, 2}, fromStream.getDecodedString());

		fromStream.setDecodedString(new byte[] {9, 8, 7, 6}, 1, 2);
		assertArrayEquals(new byte[] {8, 7}, fromStream.getDecodedString());

		TelteTixException e = assertThrows(TelteTixException.class, () -> fromStream.setEncoding(6));
		assertEquals(283, e.getCode());
		assertThrows(TelteTixException.class, () -> new MIMEPart(dir.resolve("none").toString()).getDecodedString());
	}

	@Test
	void partListAddsCopiesAndReadOnlyListRefuses() throws Exception {
		MIMEPartList list = new MIMEPartList(new Vector(), false);
		MIMEPart a = new MIMEPart("x".getBytes());
		MIMEPart b = new MIMEPart("y".getBytes());
		assertTrue(list.addAll(List.of(a, b)));
		a.setDecodedString("changed");
		assertEquals(2, list.size());
		assertEquals("x", new String(list.item(0).getDecodedString()));
		assertEquals("y", new String(((MIMEPartList) list.clone()).item(1).getDecodedString()));

		MIMEPartList readOnly = new MIMEPartList(new Vector(), true);
		assertThrows(UnsupportedOperationException.class, () -> readOnly.addAll(List.of(b)));
	}

	@Test
	void attachmentAndImageTakeARangeOfTheirData() throws Exception {
		byte[] bytes = {0, 1, 2, 3, 4, 5};
		FileAttachment att = new FileAttachment("upload", "a.bin");
		att.setData(bytes, 3, 1);
		assertArrayEquals(new byte[] {1, 2, 3}, att.getData());
		assertThrows(TelteTixException.class, () -> att.setData(bytes, 6, 1));

		HTMLImage img = new HTMLImage("logo.png");
		img.setData(bytes, 4, 2);
		assertArrayEquals(new byte[] {4, 5}, img.getData());
	}
}

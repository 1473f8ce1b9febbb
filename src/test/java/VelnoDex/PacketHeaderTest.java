package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

class PacketHeaderTest {

	// Writes a packet record: its length, then the fields PacketHeader.readFrom reads in order.
	private static byte[] packet(boolean extra, boolean tail) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(body);
		out.writeShort(2);
		out.writeShort(3);
		out.write("hdr".getBytes(StandardCharsets.UTF_8));
		for (String entry : new String[] { "alpha", "b\u00e9ta" }) {
			byte[] bytes = entry.getBytes(StandardCharsets.UTF_8);
			out.writeShort(bytes.length);
			out.write(bytes);
		}
		if (extra) {
			out.writeInt(-2);
		}
		out.writeInt(0x01020304);
		out.writeByte(9);
		out.writeShort(300);
		out.writeShort(4);
		out.write(new byte[] { 1, 2, 3, 4 });
		if (tail) {
			out.writeInt(77);
		}
		ByteArrayOutputStream all = new ByteArrayOutputStream();
		new DataOutputStream(all).writeInt(body.size());
		body.writeTo(all);
		all.write(new byte[] { 5, 5, 5, 5 }); // the next record
		return all.toByteArray();
	}

	@Test
	void readsEveryFieldOfARecord() throws IOException {
		PacketHeader header = new PacketHeader();
		header.readFrom(2, new ByteReader(packet(true, true)));
		assertEquals(2, header.itemCount);
		assertArrayEquals("hdr".getBytes(StandardCharsets.UTF_8), header.header.getBytes());
		assertEquals(List.of("alpha", "b\u00e9ta"), header.entries);
		assertEquals(-2, header.extra);
		assertEquals(0x01020304, header.flags);
		assertEquals(9, header.kind);
		assertEquals(300, header.mode);
		assertEquals(4, header.payload.size);
		assertArrayEquals(new byte[] { 1, 2, 3, 4 }, header.payload.data);
		assertEquals(77, header.tail);
	}

	@Test
	void versionOneHasNoExtraAndTheTailIsReadOnlyWhenPresent() throws IOException {
		PacketHeader header = new PacketHeader();
		ByteReader reader = new ByteReader(packet(false, false));
		header.readFrom(1, reader);
		assertEquals(0, header.extra);
		assertEquals(0, header.tail);
		assertEquals(reader.data.length - 4, reader.position());
	}
}

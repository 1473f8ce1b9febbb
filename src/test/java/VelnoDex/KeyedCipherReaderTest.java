package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HexFormat;

import org.junit.jupiter.api.Test;

class KeyedCipherReaderTest {
	private static final HexFormat HEX = HexFormat.of();
	// the IDEA test vector of Lai and Massey
	private static final byte[] KEY = HEX.parseHex("00010002000300040005000600070008");

	@Test
	void writerAndReaderMatchTheIdeaVector() throws Exception {
		byte[] plain = HEX.parseHex("0000000100020003");
		byte[] c = new KeyedCipherWriter(KEY, null, 2, 1, 64).processAll(plain, 0, 8);
		assertEquals("11fbed2b01986de5", HEX.formatHex(c));
		assertArrayEquals(plain, new KeyedCipherReader(KEY, null, 2, 1, 64).processAll(c, 0, 8));
	}

	@Test
	void cbcWithPaddingRoundTrips() throws Exception {
		byte[] iv = HEX.parseHex("0102030405060708");
		byte[] plain = "eleven byte".getBytes();
		byte[] c = new KeyedCipherWriter(KEY, iv, 1, 2, 64).processAll(plain, 0, plain.length);
		assertEquals(16, c.length);
		assertArrayEquals(plain, new KeyedCipherReader(KEY, iv, 1, 2, 64).processAll(c, 0, c.length));
	}

	@Test
	void refusesAWrongKeyLength() {
		assertThrows(IllegalArgumentException.class, () -> new KeyedCipherWriter(new byte[8], null, 2, 1, 64));
	}
}

package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HexFormat;

import org.junit.jupiter.api.Test;

class XtsCipherTest {
	private static final HexFormat HEX = HexFormat.of();

	private static byte[] run(byte[] key, boolean encrypt, long sector, byte[] in) throws Exception {
		XtsCipher xts = new XtsCipher(key, encrypt);
		xts.setSector(sector);
		return xts.processAll(in, 0, in.length);
	}

	@Test
	void matchesIeee1619Vector2() throws Exception {
		byte[] key = HEX.parseHex("11".repeat(16) + "22".repeat(16));
		byte[] plain = HEX.parseHex("44".repeat(32));
		String cipher = "c454185e6a16936e39334038acef838bfb186fff7480adc4289382ecd6d394f0";
		assertEquals(cipher, HEX.formatHex(run(key, true, 0x3333333333L, plain)));
		assertArrayEquals(plain, run(key, false, 0x3333333333L, HEX.parseHex(cipher)));
	}

	@Test
	void stealsCiphertextForAPartialLastBlock() throws Exception {
		byte[] key = HEX.parseHex("fffefdfcfbfaf9f8f7f6f5f4f3f2f1f0bfbebdbcbbbab9b8b7b6b5b4b3b2b1b0");
		byte[] plain = new byte[17];
		for (int i = 0; i < 17; i++)
			plain[i] = (byte) i;
		// as OpenSSL's aes-128-xts gives it
		String cipher = "641610679dcbf92e505c41333fb06c2a95";
		assertEquals(cipher, HEX.formatHex(run(key, true, 0x9a78563412L, plain)));
		assertArrayEquals(plain, run(key, false, 0x9a78563412L, HEX.parseHex(cipher)));
	}

	@Test
	void nextSectorStartsAfterEachUnit() throws Exception {
		byte[] key = HEX.parseHex("11".repeat(16) + "22".repeat(16));
		byte[] plain = new byte[48];
		for (int i = 0; i < 48; i++)
			plain[i] = (byte) i;
		XtsCipher xts = new XtsCipher(key, true);
		xts.setSector(5);
		xts.setUnitSize(32);
		// two blocks under sector 5, the third under sector 6 (OpenSSL's aes-128-xts)
		assertEquals("110b2b6743a4f104d000cfd8b009e8acd57b75fb1ac80c41497f2bb954411c8b"
				+ "043d999c7dbd298baa9c10c093f1dc90", HEX.formatHex(xts.processAll(plain, 0, 48)));
		// streamed a block per call, the unit still ends after two blocks
		xts.setSector(5);
		byte[] out = new byte[48];
		for (int i = 0; i < 48; i += 16)
			xts.processBlocks(plain, i, 16, out, i);
		assertEquals("110b2b6743a4f104d000cfd8b009e8acd57b75fb1ac80c41497f2bb954411c8b"
				+ "043d999c7dbd298baa9c10c093f1dc90", HEX.formatHex(out));
	}

	@Test
	void refusesInputShorterThanABlock() {
		assertThrows(CryptoException.class, () -> run(new byte[32], true, 0, new byte[15]));
	}
}

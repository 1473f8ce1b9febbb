package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HexFormat;

import org.junit.jupiter.api.Test;

class AesCipherTest {
	private static final HexFormat HEX = HexFormat.of();
	// NIST SP 800-38A, appendix F
	private static final byte[] KEY = HEX.parseHex("2b7e151628aed2a6abf7158809cf4f3c");
	private static final byte[] IV = HEX.parseHex("000102030405060708090a0b0c0d0e0f");
	private static final byte[] PLAIN = HEX.parseHex("6bc1bee22e409f96e93d7e117393172aae2d8a571e03ac9c9eb76fac45af8e51");

	private static AesCipher aes(int cipherMode, int paddingMode, int feedbackSize) {
		AesCipher aes = new AesCipher();
		aes.cipherMode = cipherMode;
		aes.paddingMode = paddingMode;
		aes.feedbackSize = feedbackSize;
		return aes;
	}

	private static String encrypt(AesCipher aes, byte[] key, byte[] iv, byte[] plain) throws Exception {
		return HEX.formatHex(aes.createEncryptor(key, iv).processAll(plain, 0, plain.length));
	}

	private static byte[] decrypt(AesCipher aes, byte[] key, byte[] iv, String cipher) throws Exception {
		byte[] c = HEX.parseHex(cipher);
		return aes.createDecryptor(key, iv).processAll(c, 0, c.length);
	}

	@Test
	void cbcEncryptsAndDecryptsTheSp80038aVector() throws Exception {
		AesCipher aes = new AesCipher();
		String cipher = "7649abac8119b246cee98e9b12e9197d5086cb9b507219ee95db113a917678b2";
		assertEquals(cipher, encrypt(aes, KEY, IV, PLAIN));
		assertArrayEquals(PLAIN, decrypt(aes, KEY, IV, cipher));
	}

	@Test
	void ecbMatchesFips197ForBothKeyLengths() throws Exception {
		AesCipher aes = aes(2, 1, 128);
		byte[] plain = HEX.parseHex("00112233445566778899aabbccddeeff");
		byte[] key128 = HEX.parseHex("000102030405060708090a0b0c0d0e0f");
		byte[] key256 = HEX.parseHex("000102030405060708090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f");
		assertEquals("69c4e0d86a7b0430d8cdb78070b4c55a", encrypt(aes, key128, null, plain));
		assertEquals("8ea2b7ca516745bfeafc49904b496089", encrypt(aes, key256, null, plain));
		assertArrayEquals(plain, decrypt(aes, key256, null, "8ea2b7ca516745bfeafc49904b496089"));
	}

	@Test
	void cfbAndOfbMatchSp80038aInBothDirections() throws Exception {
		String cfb128 = "3b3fd92eb72dad20333449f8e83cfb4ac8a64537a0b3a93fcde3cdad9f1ce58b";
		assertEquals(cfb128, encrypt(aes(4, 1, 128), KEY, IV, PLAIN));
		assertArrayEquals(PLAIN, decrypt(aes(4, 1, 128), KEY, IV, cfb128));

		byte[] plain18 = java.util.Arrays.copyOf(PLAIN, 18);
		String cfb8 = "3b79424c9c0dd436bace9e0ed4586a4f32b9";
		assertEquals(cfb8, encrypt(aes(4, 1, 8), KEY, IV, plain18));
		assertArrayEquals(plain18, decrypt(aes(4, 1, 8), KEY, IV, cfb8));

		String ofb = "3b3fd92eb72dad20333449f8e83cfb4a7789508d16918f03f53c52dac54ed825";
		assertEquals(ofb, encrypt(aes(3, 1, 128), KEY, IV, PLAIN));
		assertArrayEquals(PLAIN, decrypt(aes(3, 1, 128), KEY, IV, ofb));
	}

	@Test
	void pkcs7PaddingAddsAFullBlockAndIsCheckedOnDecrypt() throws Exception {
		AesCipher aes = aes(1, 2, 128);
		byte[] block = java.util.Arrays.copyOf(PLAIN, 16);
		String cipher = "7649abac8119b246cee98e9b12e9197d8964e0b149c10b7b682e6e39aaeb731c";
		assertEquals(cipher, encrypt(aes, KEY, IV, block));
		assertArrayEquals(block, decrypt(aes, KEY, IV, cipher));
		// the same blocks without padding do not end in a valid pad
		String noPad = encrypt(aes(1, 1, 128), KEY, IV, PLAIN);
		assertThrows(CryptoException.class, () -> decrypt(aes, KEY, IV, noPad));
	}

	@Test
	void blocksThenTheRestGiveTheSameResultAsOneCall() throws Exception {
		BlockCipher enc = new AesCipher().createEncryptor(KEY, IV);
		byte[] out = new byte[32];
		assertEquals(16, enc.processBlocks(PLAIN, 0, 20, out, 0));
		byte[] rest = enc.processAll(PLAIN, 16, 16);
		System.arraycopy(rest, 0, out, 16, 16);
		assertEquals("7649abac8119b246cee98e9b12e9197d5086cb9b507219ee95db113a917678b2", HEX.formatHex(out));
	}

	@Test
	void cipherDecoderDecryptsFips197() throws Exception {
		byte[] key = HEX.parseHex("000102030405060708090a0b0c0d0e0f");
		byte[] c = HEX.parseHex("69c4e0d86a7b0430d8cdb78070b4c55a");
		CipherDecoder dec = new CipherDecoder(key, null, 2, 1, 128);
		assertEquals("00112233445566778899aabbccddeeff", HEX.formatHex(dec.processAll(c, 0, 16)));
	}

	@Test
	void wrongKeySizeOrUnpaddedPartialBlockIsRefused() throws Exception {
		AesCipher aes = new AesCipher();
		assertThrows(CryptoException.class, () -> aes.setKey(new byte[15]));
		aes.setKey(new byte[24]);
		assertEquals(192, aes.keySize);
		assertThrows(CryptoException.class, () -> encrypt(aes, KEY, IV, new byte[20]));
	}
}

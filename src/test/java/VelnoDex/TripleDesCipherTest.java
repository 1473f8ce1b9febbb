package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

import org.junit.jupiter.api.Test;

class TripleDesCipherTest {
	private static final HexFormat HEX = HexFormat.of();
	// NIST SP 800-67, appendix B (the plain text is spelt so there)
	private static final byte[] PLAIN = "The qufck brown fox jump".getBytes(StandardCharsets.US_ASCII);

	@Test
	void threeKeyEcbMatchesSp80067() throws Exception {
		TripleDesCipher des = new TripleDesCipher();
		des.cipherMode = 2;
		byte[] key = HEX.parseHex("0123456789abcdef23456789abcdef01456789abcdef0123");
		String cipher = "a826fd8ce53b855fcce21c8112256fe668d5c05dd9b6b900";
		assertEquals(cipher, HEX.formatHex(des.createEncryptor(key, null).processAll(PLAIN, 0, 24)));
		byte[] c = HEX.parseHex(cipher);
		assertArrayEquals(PLAIN, des.createDecryptor(key, null).processAll(c, 0, 24));
	}

	@Test
	void twoKeyCbcUsesTheFirstKeyTwice() throws Exception {
		TripleDesCipher des = new TripleDesCipher();
		byte[] key = HEX.parseHex("0123456789abcdef23456789abcdef01");
		byte[] iv = HEX.parseHex("0001020304050607");
		// as OpenSSL's des-ede-cbc gives it
		String cipher = "5fc422bf09e37e07d18101ef41b90eca02e8ed6fef6e414e";
		assertEquals(cipher, HEX.formatHex(des.createEncryptor(key, iv).processAll(PLAIN, 0, 24)));
		byte[] c = HEX.parseHex(cipher);
		assertArrayEquals(PLAIN, des.createDecryptor(key, iv).processAll(c, 0, 24));
	}

	@Test
	void refusesAWrongKeySize() {
		assertThrows(CryptoException.class, () -> new TripleDesCipher().setKey(new byte[8]));
	}
}

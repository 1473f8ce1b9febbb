package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HexFormat;

import org.junit.jupiter.api.Test;

class AesGcmCipherTest {
	private static final HexFormat HEX = HexFormat.of();
	// test case 4 of the GCM specification (McGrew and Viega), as used by NIST's GCM test vectors
	private static final byte[] KEY = HEX.parseHex("feffe9928665731c6d6a8f9467308308");
	private static final byte[] NONCE = HEX.parseHex("cafebabefacedbaddecaf888");
	private static final byte[] AAD = HEX.parseHex("feedfacedeadbeeffeedfacedeadbeefabaddad2");
	private static final byte[] PLAIN = HEX.parseHex("d9313225f88406e5a55909c5aff5269a86a7a9531534f7da2e4c303d8a318a72"
			+ "1c3c0c95956809532fcf0e2449a6b525b16aedf5aa0de657ba637b39");
	private static final String CIPHER = "42831ec2217774244b7221b784d0d49ce3aa212f2c02a4e035c17e2329aca12e"
			+ "21d514b25466931c7d8f6a5aac84aa051ba30b396a0aac973d58e091";
	private static final String TAG = "5bc94fbc3221a5db94fae95ae7121a47";

	@Test
	void encryptsTheVectorAndMakesItsTag() throws Exception {
		Cipher enc = new AesGcmCipher().createCbcEngine(NONCE, KEY, AAD);
		assertEquals(CIPHER, HEX.formatHex(enc.doFinal(PLAIN, 0, PLAIN.length)));
		assertEquals(TAG, HEX.formatHex(enc.getTag()));
	}

	@Test
	void decryptsDataFedInPartsWhenTheTagMatches() throws Exception {
		byte[] c = HEX.parseHex(CIPHER);
		AeadMode dec = (AeadMode) new AesGcmCipher().createGcmEngine(NONCE, KEY, AAD, HEX.parseHex(TAG));
		assertEquals(0, dec.processBlocks(c, 0, 32, null, 0));
		assertArrayEquals(PLAIN, dec.processAll(c, 32, c.length - 32));
	}

	@Test
	void refusesATamperedTagAndAWrongKeySize() throws Exception {
		byte[] tag = HEX.parseHex(TAG);
		tag[0] ^= 1;
		byte[] c = HEX.parseHex(CIPHER);
		Cipher dec = new AesGcmCipher().createGcmEngine(NONCE, KEY, AAD, tag);
		assertThrows(CryptoException.class, () -> dec.doFinal(c, 0, c.length));
		assertThrows(CryptoException.class, () -> new AesGcmCipher().setKey(new byte[20]));
	}
}

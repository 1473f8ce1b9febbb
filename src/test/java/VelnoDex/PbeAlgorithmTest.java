package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.security.AlgorithmParameters;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEParameterSpec;

import org.junit.jupiter.api.Test;

class PbeAlgorithmTest {

	@Test
	void jdkPbes2ParametersParseAndReencodeToTheSameBytes() throws Exception {
		byte[] salt = { 1, 2, 3, 4, 5, 6, 7, 8 };
		AlgorithmParameters ap = AlgorithmParameters.getInstance("PBEWithHmacSHA256AndAES_128");
		ap.init(new PBEParameterSpec(salt, 2048, new IvParameterSpec(new byte[16])));
		byte[] der = ap.getEncoded();

		PbeAlgorithm pbe = new PbeAlgorithm();
		pbe.parse(new DerReader(der));
		assertEquals("1.2.840.113549.1.5.12", pbe.algorithm.algorithm); // PBKDF2
		assertArrayEquals(salt, pbe.parameters.salt);
		assertEquals(2048, pbe.parameters.iterationCount);
		assertEquals("1.2.840.113549.2.9", pbe.parameters.prf.algorithm); // hmacWithSHA256
		assertEquals("2.16.840.1.101.3.4.1.2", pbe.encryptionScheme.algorithm); // aes128-CBC

		DerWriter w = new DerWriter();
		pbe.encode(w);
		assertArrayEquals(der, w.toByteArray());
	}

	@Test
	void pbkdf2WithoutKeyLengthOrPrfDefaultsToHmacSha1AndOmitsIt() throws Exception {
		DerWriter w = new DerWriter();
		w.openSequence();
		w.writeTagged(new byte[] { 9, 9 }, 0x04);
		w.writeInteger(1000);
		w.closeSequence();
		byte[] der = w.toByteArray();

		Pbkdf2Params p = new Pbkdf2Params();
		p.parse(new DerReader(der));
		assertEquals(-1, p.keyLength);
		assertEquals("1.2.840.113549.2.7", p.prf.algorithm);
		DerWriter out = new DerWriter();
		p.encode(out);
		assertArrayEquals(der, out.toByteArray());
	}

	@Test
	void badSaltOrMalformedDerIsRefused() {
		// salt given as an INTEGER
		AuthException e = assertThrows(AuthException.class,
				() -> new Pbkdf2Params().parse(new DerReader(new byte[] { 0x30, 0x06, 0x02, 0x01, 0x01, 0x02, 0x01, 0x01 })));
		assertEquals(0x1be, e.getCode());
		// nothing to build the salt from
		assertThrows(AuthException.class, () -> new Pbkdf2Params().encode(new DerWriter()));
		// the SEQUENCE claims more bytes than there are
		assertThrows(IllegalArgumentException.class,
				() -> new Pbkdf2Params().parse(new DerReader(new byte[] { 0x30, 0x10, 0x04, 0x01, 0x00 })));
	}
}

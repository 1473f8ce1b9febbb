package VelnoDex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class Base32Test {
	// RFC 4648, section 10
	@Test
	void encodesAndDecodesTheRfc4648Example() {
		byte[] fooba = "fooba".getBytes(StandardCharsets.US_ASCII);
		assertEquals("MZXW6YTB", Base32.encode(fooba));
		assertArrayEquals(fooba, Base32.decode("MZXW6YTB"));
		assertEquals("", Base32.encode(new byte[0]));
	}

	@Test
	void decodeSkipsCharactersOutsideTheAlphabet() {
		assertArrayEquals("fooba".getBytes(StandardCharsets.US_ASCII), Base32.decode("MZXW 6YTB\r\n"));
	}
}

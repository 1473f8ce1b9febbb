// Random bytes for keys and IVs, from the JDK's SecureRandom.
package VelnoDex;

import java.security.SecureRandom;

class RandomBytes {
	private static final SecureRandom random = new SecureRandom();

	static byte[] generate(int count) {
		byte[] b = new byte[count];
		random.nextBytes(b);
		return b;
	}
}

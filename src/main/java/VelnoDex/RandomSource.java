// Random bytes for nonces, from the same SecureRandom as RandomBytes.
package VelnoDex;

class RandomSource {
	static byte[] nextBytes(int count) {
		return RandomBytes.generate(count);
	}
}

// Single DES over a block held as two little-endian ints; the JDK's javax.crypto does the work.
package VelnoDex;

import javax.crypto.spec.SecretKeySpec;

class DesEngine {
	// stores the 8 key bytes at off, one per entry
	static void expandKey(byte[] key, int off, int[] ks) {
		for (int i = 0; i < 8; i++)
			ks[i] = key[off + i] & 0xff;
	}

	static void encryptBlock(int[] work, int[] ks) {
		crypt(work, ks, javax.crypto.Cipher.ENCRYPT_MODE);
	}

	static void decryptBlock(int[] work, int[] ks) {
		crypt(work, ks, javax.crypto.Cipher.DECRYPT_MODE);
	}

	private static void crypt(int[] work, int[] ks, int opmode) {
		byte[] key = new byte[8];
		byte[] b = new byte[8];
		for (int i = 0; i < 8; i++) {
			key[i] = (byte) ks[i];
			b[i] = (byte) (work[i / 4] >>> (8 * (i % 4)));
		}
		try {
			javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("DES/ECB/NoPadding");
			c.init(opmode, new SecretKeySpec(key, "DES"));
			c.doFinal(b, 0, 8, b, 0);
		}
		catch (java.security.GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
		for (int i = 0; i < 2; i++)
			work[i] = (b[4 * i] & 0xff) | (b[4 * i + 1] & 0xff) << 8 | (b[4 * i + 2] & 0xff) << 16 | (b[4 * i + 3] & 0xff) << 24;
	}
}

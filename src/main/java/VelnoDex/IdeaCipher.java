// The IDEA block cipher (64-bit blocks, 128-bit key): key schedules and the block transform, in place.
package VelnoDex;

import java.math.BigInteger;

class IdeaCipher {
	private static final BigInteger MODULUS = BigInteger.valueOf(65537);

	// the 52 encryption sub-keys: 16-bit words of the key, rotated left by 25 bits after every 8
	static void expandKey(byte[] key, short[] ks) {
		if (key.length != 16)
			throw new IllegalArgumentException("Invalid IDEA key length: " + key.length);
		long hi = 0;
		long lo = 0;
		for (int i = 0; i < 8; i++) {
			hi = (hi << 8) | (key[i] & 0xff);
			lo = (lo << 8) | (key[8 + i] & 0xff);
		}
		for (int i = 0; i < 52; i++) {
			int j = i % 8;
			if (i > 0 && j == 0) {
				long h = (hi << 25) | (lo >>> 39);
				lo = (lo << 25) | (hi >>> 39);
				hi = h;
			}
			long w = j < 4 ? hi >>> (48 - 16 * j) : lo >>> (48 - 16 * (j - 4));
			ks[i] = (short) w;
		}
	}

	// the 52 decryption sub-keys: inverses of the encryption ones, in reverse round order
	static void expandDecryptKey(byte[] key, short[] ks) {
		short[] ek = new short[52];
		expandKey(key, ek);
		int e = 0;
		int p = 52;
		int t1 = inv(ek[e++]);
		int t2 = neg(ek[e++]);
		int t3 = neg(ek[e++]);
		ks[--p] = (short) inv(ek[e++]);
		ks[--p] = (short) t3;
		ks[--p] = (short) t2;
		ks[--p] = (short) t1;
		for (int i = 0; i < 8; i++) {
			t1 = ek[e++];
			ks[--p] = ek[e++];
			ks[--p] = (short) t1;
			t1 = inv(ek[e++]);
			t2 = neg(ek[e++]);
			t3 = neg(ek[e++]);
			ks[--p] = (short) inv(ek[e++]);
			// the middle additive keys swap places, except around the output transform
			if (i < 7) {
				ks[--p] = (short) t2;
				ks[--p] = (short) t3;
			}
			else {
				ks[--p] = (short) t3;
				ks[--p] = (short) t2;
			}
			ks[--p] = (short) t1;
		}
	}

	// encrypts or decrypts the first 8 bytes of block in place, as the schedule says
	static void cryptBlock(byte[] block, short[] ks) {
		int x1 = word(block, 0);
		int x2 = word(block, 2);
		int x3 = word(block, 4);
		int x4 = word(block, 6);
		int k = 0;
		for (int r = 0; r < 8; r++) {
			x1 = mul(x1, ks[k++]);
			x2 = (x2 + (ks[k++] & 0xffff)) & 0xffff;
			x3 = (x3 + (ks[k++] & 0xffff)) & 0xffff;
			x4 = mul(x4, ks[k++]);
			int s3 = x3;
			x3 = mul(x3 ^ x1, ks[k++]);
			int s2 = x2;
			x2 = mul(((x2 ^ x4) + x3) & 0xffff, ks[k++]);
			x3 = (x3 + x2) & 0xffff;
			x1 ^= x2;
			x4 ^= x3;
			x2 ^= s3;
			x3 ^= s2;
		}
		x1 = mul(x1, ks[k++]);
		int y2 = (x3 + (ks[k++] & 0xffff)) & 0xffff;
		int y3 = (x2 + (ks[k++] & 0xffff)) & 0xffff;
		x4 = mul(x4, ks[k]);
		putWord(block, 0, x1);
		putWord(block, 2, y2);
		putWord(block, 4, y3);
		putWord(block, 6, x4);
	}

	// multiplication modulo 2^16+1, where 0 stands for 2^16
	private static int mul(int a, short b) {
		long x = a == 0 ? 65536 : a;
		long y = (b & 0xffff) == 0 ? 65536 : (b & 0xffff);
		return (int) ((x * y) % 65537) & 0xffff;
	}

	private static int inv(short s) {
		int x = s & 0xffff;
		if (x <= 1)
			return x;
		return BigInteger.valueOf(x).modInverse(MODULUS).intValue();
	}

	private static int neg(short s) {
		return (-(s & 0xffff)) & 0xffff;
	}

	private static int word(byte[] b, int off) {
		return (b[off] & 0xff) << 8 | (b[off + 1] & 0xff);
	}

	private static void putWord(byte[] b, int off, int w) {
		b[off] = (byte) (w >>> 8);
		b[off + 1] = (byte) w;
	}
}

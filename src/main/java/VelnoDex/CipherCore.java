// AES block transforms and AES-GCM over a key kept in an int schedule; the JDK's javax.crypto does the work.
package VelnoDex;

import javax.crypto.AEADBadTagException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class CipherCore {

	// stores the AES key (length, then one byte per entry) in both schedules; returns the round count
	static int expandKey(byte[] key, int off, int len, int[] eK, int[] dK) {
		if (len != 16 && len != 24 && len != 32)
			throw new IllegalArgumentException("Invalid AES key length: " + len);
		eK[0] = len;
		dK[0] = len;
		for (int i = 0; i < len; i++) {
			eK[1 + i] = key[off + i] & 0xff;
			dK[1 + i] = key[off + i] & 0xff;
		}
		return 6 + len / 4;
	}

	static void encryptBlock(byte[] block, int[] ks, int rounds) {
		crypt(block, ks, javax.crypto.Cipher.ENCRYPT_MODE);
	}

	static void decryptBlock(byte[] block, int[] ks, int rounds) {
		crypt(block, ks, javax.crypto.Cipher.DECRYPT_MODE);
	}

	private static void crypt(byte[] block, int[] ks, int opmode) {
		byte[] key = new byte[ks[0]];
		for (int i = 0; i < key.length; i++)
			key[i] = (byte) ks[1 + i];
		try {
			javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/ECB/NoPadding");
			c.init(opmode, new SecretKeySpec(key, "AES"));
			c.doFinal(block, 0, 16, block, 0);
		}
		catch (java.security.GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	// AES-GCM in place over buf; encrypting fills keys.tag, decrypting checks it
	static void transform(AesGcmCipher.CipherKeys keys, byte[] buf, int off, int len, boolean encrypt) throws CryptoException {
		try {
			javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
			c.init(encrypt ? javax.crypto.Cipher.ENCRYPT_MODE : javax.crypto.Cipher.DECRYPT_MODE,
					new SecretKeySpec(keys.key, "AES"), new GCMParameterSpec(keys.tagLength * 8, keys.nonce));
			if (keys.associatedData != null)
				c.updateAAD(keys.associatedData);
			if (encrypt) {
				byte[] out = c.doFinal(buf, off, len);
				System.arraycopy(out, 0, buf, off, len);
				System.arraycopy(out, len, keys.tag, 0, keys.tagLength);
			}
			else {
				if (keys.tag == null || keys.tag.length != keys.tagLength)
					throw new CryptoException("Invalid authentication tag.");
				c.update(buf, off, len);
				byte[] out = c.doFinal(keys.tag);
				System.arraycopy(out, 0, buf, off, len);
			}
		}
		catch (AEADBadTagException e) {
			throw new CryptoException("Authentication tag mismatch.");
		}
		catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
			throw new CryptoException(e);
		}
	}
}

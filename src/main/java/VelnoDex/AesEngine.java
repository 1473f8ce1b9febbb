// AES key schedule and block transforms for the AES mode classes, handed on to CipherCore.
package VelnoDex;

class AesEngine {
	static void expandKey(byte[] key, int[] k, int[] tab) {
		CipherCore.expandKey(key, 0, key.length, k, tab);
	}

	static void encryptBlock(byte[] block, int[] k, int[] tab) {
		CipherCore.encryptBlock(block, k, 0);
	}

	static void decryptBlock(byte[] block, int[] k, int[] tab) {
		CipherCore.decryptBlock(block, k, 0);
	}
}

// An authenticated cipher run: the final call over all the data, and the authentication tag.
package VelnoDex;

interface Cipher {
	byte[] doFinal(byte[] data, int offset, int length) throws Exception;

	byte[] getTag();

	void setTag(byte[] tag);
}

/*
 * Declares one callback that accepts a slice of a byte array, given by offset and length.
 */
package VelnoDex;

interface ByteSink {
	public void writeRange(byte[] data, int offset, int length);
}

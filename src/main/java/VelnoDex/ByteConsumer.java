/*
 * Declares one public callback that takes a byte-array slice by offset and length.
 */
package VelnoDex;

public interface ByteConsumer {

	public void consumeRange(byte[] data, int offset, int length);

}

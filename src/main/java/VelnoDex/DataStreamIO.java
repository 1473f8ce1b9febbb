/*
 * Declares a byte stream with reads and writes over array ranges, a whole-buffer write, error
 * hand-off, a blocking switch, and begin and end write calls.
 */
package VelnoDex;

interface DataStreamIO {
	public int readBytes(byte[] buffer, int offset, int length) throws AuthException;
	public void writeBytes(byte[] buffer, int start, int end, int offset, int length) throws AuthException;
	public void writeBuffer(byte[] data);
	public void handleError(AuthException ex);
	public void beginWrite();
	public void setBlocking(boolean b);
	public void endWrite();
}

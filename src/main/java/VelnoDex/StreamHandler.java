/*
 * Declares a byte-stream handler with a ready check, a flag setter, writes, flushing, open and
 * close.
 */
package VelnoDex;

interface StreamHandler {
	public boolean isReady();
	public void setFlag(boolean state);
	public void writeBytes(byte[] data);
	public void flushBuffer();
	public void open();
	public void close();
}

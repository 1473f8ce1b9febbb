/*
 * Mutable record state: header, trailer and key blocks, position and length counters, two untyped
 * lists, a state code, and input and output buffers, all public.
 */
package VelnoDex;

import java.util.Vector;

class Record extends AttributeBase
{
	public DataBlock header = new DataBlock();
	public DataBlock trailer = new DataBlock();
	public KeyBlock key = new KeyBlock();
	public long sequence = 0L;
	public long startOffset = 0L;
	public long endOffset = 0L;
	public long totalLength = 0L;
	public Vector children = new Vector();
	public Vector items = new Vector();
	public boolean closed = false;
	public int state = 0;
	public byte[] inputBuffer = Record.EMPTY_BYTES;
	public byte[] outputBuffer = Record.EMPTY_BYTES;

	/**
	 * Delegates to AttributeBase's clone and copies no blocks, lists or buffers itself.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}

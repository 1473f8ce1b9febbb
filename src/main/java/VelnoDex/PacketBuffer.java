/*
 * Pairs an id with bytes; the data constructor fills buffer, leaving data and length unset.
 */
package VelnoDex;

class PacketBuffer
{
	public int id = -1;
	public int length = -1;
	public TextBuffer buffer = new TextBuffer();
	public byte[] data = BaseConfig.EMPTY_BYTES;

	public PacketBuffer()
	{
	}

	public PacketBuffer(int id, byte[] data)
	{
		this.id = id;
		buffer.setBytes(data);
	}

}

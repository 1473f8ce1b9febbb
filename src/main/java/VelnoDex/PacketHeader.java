/*
 * Parses one length-prefixed record from a ByteReader into public numeric fields, a text header, a
 * list of decoded strings and a payload. readFrom must start at the length integer and reads
 * strictly in order; fields it skips keep their prior values, which are zero on a new object.
 */
package VelnoDex;

class PacketHeader {
	public int length;
	public int itemCount;
	public int extra;
	public int flags;
	public int kind;
	public int tail;
	public int mode;
	public TextBuffer header;
	public StringList entries;
	public PayloadBuffer payload;

	public PacketHeader() {
		this.header = new TextBuffer();
		this.entries = new StringList();
		this.payload = new PayloadBuffer();
		this.length = 0;
		this.itemCount = 0;
		this.extra = 0;
		this.flags = 0;
		this.kind = 0;
		this.tail = 0;
		this.mode = 0;
	}

	public void readFrom(int version, ByteReader reader) {
		this.length = reader.readInt();
		// Taken after the length, so length counts only the bytes that follow it.
		int startPos = reader.position();
		this.itemCount = reader.readShort();
		this.header.setData(reader.readBytes(reader.readShort()));
		for (int index = 0; index < this.itemCount; ++index) {
			this.entries.add(CodecUtil.decodeString(reader.readBytes(reader.readShort())));
		}
		// Version 1 records omit this field, so extra is not read.
		if (version != 1) {
			this.extra = reader.readInt();
		}
		this.flags = reader.readInt();
		this.kind = reader.readByte();
		this.mode = reader.readShort();
		short payloadSize = reader.readShort();
		this.payload.setPayload(reader.readBytes(payloadSize), payloadSize);
		// The trailing field is only present when at least four bytes of the record remain.
		if (this.length - reader.position() + startPos >= 4) {
			this.tail = reader.readInt();
		}
	}
}

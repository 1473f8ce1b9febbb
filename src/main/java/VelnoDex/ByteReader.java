// Reads big-endian numbers and byte runs from a ByteBuffer's data, advancing its offset.
package VelnoDex;

class ByteReader extends ByteBuffer {

	public ByteReader(byte[] data) {
		this.data = data;
	}

	public int position() {
		return offset;
	}

	public byte readByte() {
		return data[offset++];
	}

	public short readShort() {
		return (short) (((data[offset++] & 0xff) << 8) | (data[offset++] & 0xff));
	}

	public int readInt() {
		return (readShort() << 16) | (readShort() & 0xffff);
	}

	public byte[] readBytes(int count) {
		byte[] result = new byte[count];
		System.arraycopy(data, offset, result, 0, count);
		offset += count;
		return result;
	}
}

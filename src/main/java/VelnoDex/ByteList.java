// A growing list of bytes.
package VelnoDex;

class ByteList {
	private byte[] items = new byte[16];
	private int count;

	void add(byte b) {
		if (count == items.length)
			items = java.util.Arrays.copyOf(items, count * 2);
		items[count++] = b;
	}

	void addValue(int value) {
		add((byte) value);
	}

	byte[] toArray() {
		return java.util.Arrays.copyOf(items, count);
	}
}

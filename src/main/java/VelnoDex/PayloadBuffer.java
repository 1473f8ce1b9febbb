// The payload of a packet: its bytes and the size the packet declared for them.
package VelnoDex;

class PayloadBuffer {
	byte[] data = BaseConfig.EMPTY_BYTES;
	int size = 0;

	public void setPayload(byte[] data, int size) {
		this.data = data;
		this.size = size;
	}
}

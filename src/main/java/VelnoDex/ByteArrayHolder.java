/*
 * Holds a record's raw bytes, empty at first and replaced by a copy on each setData call.
 */
package VelnoDex;

abstract class ByteArrayHolder extends RecordBase {
	protected byte[] data;

	public ByteArrayHolder() {
		this.data = new byte[0];
	}

	public void setData(byte[] value) throws CryptoException {
		this.data = value.clone();
	}
}

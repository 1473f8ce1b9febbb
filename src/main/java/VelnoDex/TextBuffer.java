// Text held as bytes, as the library's internals build and read it.
package VelnoDex;

public class TextBuffer {
	byte[] data = BaseConfig.EMPTY_BYTES;

	public void setData(byte[] value) {
		data = value;
	}

	public void setBytes(byte[] value) {
		setData(value);
	}
}

// An image embedded in an HTML message: its id, MIME type, and data or file.
package VelnoDex;

public class EmbeddedImage implements Cloneable {

	private byte[] data = null;
	private String file = "";
	private String id = "";
	private String imageType = "";

	public EmbeddedImage() {
	}

	public EmbeddedImage(String file) {
		this.file = file;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] value) throws AuthException {
		data = value;
	}

	/** The data is the length bytes of value from startPos on. */
	public void setDataRange(byte[] value, int startPos, int length) throws AuthException {
		data = CodecUtil.dataRange(value, startPos, length);
	}

	public String getFile() {
		return file;
	}

	public void setFile(String value) throws AuthException {
		file = value;
	}

	public String getId() {
		return id;
	}

	public void setId(String value) throws AuthException {
		id = value;
	}

	public String getImageType() {
		return imageType;
	}

	public void setImageType(String value) throws AuthException {
		imageType = value;
	}

	@Override
	public Object clone() {
		try {
			EmbeddedImage c = (EmbeddedImage) super.clone();
			if (data != null) c.data = data.clone();
			return c;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}

// One file to send: the name it goes under, its file name, and its data (bytes or a stream).
package VelnoDex;

import java.io.InputStream;

public class FileAttachmentCore implements Cloneable {

	private String name = "";
	private String fileName = "";
	private byte[] data = null;
	private InputStream inputStream = null;

	public FileAttachmentCore() {
	}

	public FileAttachmentCore(String name) {
		this.name = name;
	}

	/** resource: the file whose contents are sent. */
	public FileAttachmentCore(String name, String resource) {
		this.name = name;
		this.fileName = resource;
	}

	public FileAttachmentCore(String name, InputStream newFile) {
		this.name = name;
		this.inputStream = newFile;
	}

	public FileAttachmentCore(String name, InputStream newFile, String fileName) {
		this.name = name;
		this.inputStream = newFile;
		this.fileName = fileName;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] value) throws AuthException {
		data = value;
	}

	/** The data is the length bytes of value from offset on. */
	public void setData(byte[] value, int length, int offset) throws AuthException {
		data = CodecUtil.dataRange(value, offset, length);
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String value) throws AuthException {
		fileName = value;
	}

	public InputStream getInputStream() {
		return inputStream;
	}

	public void setInputStream(InputStream value) throws AuthException {
		inputStream = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) throws AuthException {
		name = value;
	}

	@Override
	public Object clone() {
		try {
			FileAttachmentCore c = (FileAttachmentCore) super.clone();
			if (data != null) c.data = data.clone();
			return c;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}

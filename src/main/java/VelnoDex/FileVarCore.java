// One file of a form upload: the form field name, the local file name, its content type and its data (bytes or a stream).
package VelnoDex;

import java.io.InputStream;

public class FileVarCore implements Cloneable {

	private String name = "";
	private String fileName = "";
	private String contentType = "";
	private InputStream inputStream = null;
	byte[] inputData = null;

	public FileVarCore() {
	}

	public FileVarCore(String name, String fileName) {
		this.name = name;
		this.fileName = fileName;
	}

	public FileVarCore(String name, InputStream value) {
		this.name = name;
		this.inputStream = value;
	}

	public FileVarCore(String name, byte[] value) {
		this.name = name;
		this.inputData = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) throws AuthException {
		name = value;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String value) throws AuthException {
		fileName = value;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String value) throws AuthException {
		contentType = value;
	}

	public InputStream getInputStream() {
		return inputStream;
	}

	public void setInputStream(InputStream value) throws AuthException {
		inputStream = value;
	}

	public void setInputData(byte[] value) throws AuthException {
		inputData = value;
	}

	/** The data is the length bytes of value from offset on. */
	public void setInputData(byte[] value, int length, int offset) throws AuthException {
		inputData = CodecUtil.dataRange(value, offset, length);
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		FileVarCore c = (FileVarCore) super.clone();
		if (inputData != null) c.inputData = inputData.clone();
		return c;
	}
}

// The data of one MIME part of the public API: its header fields, its decoded content (bytes, file or stream).
package VelnoDex;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

public class MIMEPartData implements Cloneable {

	private String contentDisposition = "";
	private String contentDispositionAttr = "";
	private String contentId = "";
	private String contentType = "";
	private String contentTypeAttr = "";
	private String decodedFile = "";
	private byte[] decodedString = null;
	private int encoding = 0;
	private String fileName = "";
	private String headers = "";
	private String name = "";
	private InputStream partInputStream = null;

	public MIMEPartData() {
	}

	/** A part whose content is the file. */
	public MIMEPartData(String fileName) {
		this.decodedFile = fileName;
		this.fileName = new File(fileName).getName();
	}

	public MIMEPartData(byte[] value) {
		this.decodedString = value;
	}

	public MIMEPartData(InputStream partInputStream) {
		this.partInputStream = partInputStream;
	}

	public MIMEPartData(InputStream partInputStream, String contentType) {
		this.partInputStream = partInputStream;
		this.contentType = contentType;
	}

	public String getContentDisposition() {
		return contentDisposition;
	}

	public void setContentDisposition(String value) throws CoreException {
		contentDisposition = value;
	}

	public String getContentDispositionAttr() {
		return contentDispositionAttr;
	}

	public void setContentDispositionAttr(String value) throws CoreException {
		contentDispositionAttr = value;
	}

	public String getContentId() {
		return contentId;
	}

	public void setContentId(String value) throws CoreException {
		contentId = value;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String value) throws CoreException {
		contentType = value;
	}

	public String getContentTypeAttr() {
		return contentTypeAttr;
	}

	public void setContentTypeAttr(String value) throws CoreException {
		contentTypeAttr = value;
	}

	public String getDecodedFile() throws CoreException {
		return decodedFile;
	}

	/** The content comes from the file from now on. */
	public void setDecodedFile(String value) throws CoreException {
		decodedFile = value;
		decodedString = null;
		partInputStream = null;
	}

	/** The content: the bytes given, else the file's or the stream's contents (the stream is read once). */
	public byte[] getDecodedString() throws CoreException {
		try {
			if (decodedString == null && decodedFile.length() > 0) {
				return Files.readAllBytes(new File(decodedFile).toPath());
			}
			if (decodedString == null && partInputStream != null) {
				decodedString = partInputStream.readAllBytes();
				partInputStream = null;
			}
		} catch (IOException e) {
			throw new CoreException(303, "Could not read the part's content: " + e.getMessage());
		}
		return decodedString == null ? ComponentBase.EMPTY_BYTES : decodedString;
	}

	public void setDecodedString(byte[] value) throws CoreException {
		decodedString = value;
		decodedFile = "";
		partInputStream = null;
	}

	public void setDecodedString(byte[] value, int off, int len) throws CoreException {
		if (off < 0 || len < 0 || off + len > value.length) throw new CoreException(202, "Invalid range of the data.");
		setDecodedString(Arrays.copyOfRange(value, off, off + len));
	}

	public int getEncoding() {
		return encoding;
	}

	/** One of the encodings 0 (7bit) to 5 (uuencode). */
	public void setEncoding(int value) throws CoreException {
		if (value < 0 || value > 5) throw new CoreException(283, "Invalid encoding: " + value);
		encoding = value;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String value) throws CoreException {
		fileName = value;
	}

	public String getHeaders() {
		return headers;
	}

	public void setHeaders(String value) throws CoreException {
		headers = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) throws CoreException {
		name = value;
	}

	public InputStream getPartInputStream() {
		return partInputStream;
	}

	/** The content comes from the stream from now on. */
	public void setPartInputStream(InputStream value) throws CoreException {
		partInputStream = value;
		decodedString = null;
		decodedFile = "";
	}

	/** Size of the content given as bytes or as a file; 0 for a stream. */
	public int getSize() {
		if (decodedString != null) return decodedString.length;
		return decodedFile.length() > 0 ? (int) new File(decodedFile).length() : 0;
	}

	@Override
	public Object clone() {
		try {
			MIMEPartData c = (MIMEPartData) super.clone();
			if (decodedString != null) c.decodedString = decodedString.clone();
			return c;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}

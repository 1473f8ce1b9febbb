// The description of one part of a message on a mail server: its id, types, encoding, name and size.
package VelnoDex;

public class MessagePartImpl implements Cloneable {

	private String contentDisposition = "";
	private String contentEncoding = "";
	private String contentId = "";
	private String contentType = "";
	private String fileName = "";
	private String id = "";
	private String multipartMode = "";
	private String parameters = "";
	private long size = 0;

	public MessagePartImpl() {
	}

	public String getContentDisposition() {
		return contentDisposition;
	}

	public String getContentEncoding() {
		return contentEncoding;
	}

	public String getContentId() {
		return contentId;
	}

	public String getContentType() {
		return contentType;
	}

	public String getFileName() {
		return fileName;
	}

	public String getId() {
		return id;
	}

	public String getMultipartMode() {
		return multipartMode;
	}

	public String getParameters() {
		return parameters;
	}

	public long getSize() {
		return size;
	}

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}

package VelnoDex;

// A resource listed by a WebDAV PROPFIND: its URI and main properties.
public class DAVResourceImpl implements Cloneable {

	private String contentLanguage = "";
	private long contentLength = 0;
	private String contentType = "";
	private String displayName = "";
	private String lastModified = "";
	private String resourceURI = "";

	public DAVResourceImpl() {
	}

	public String getContentLanguage() {
		return contentLanguage;
	}

	public long getContentLength() {
		return contentLength;
	}

	public String getContentType() {
		return contentType;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getLastModified() {
		return lastModified;
	}

	public String getResourceURI() {
		return resourceURI;
	}


	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

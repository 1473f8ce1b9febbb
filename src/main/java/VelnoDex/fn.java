package VelnoDex;

// A resource from a WebDAV directory listing: its collection, href, file name, length, date, ETag and whether it is a collection.
public class fn extends fm {

	private String collectionHref = "";
	private String href = "";
	private String fileName = "";
	private long length;
	private String lastModified = "";
	private String eTag = "";
	private boolean dir;

	public fn() {
	}

	public fn(String collectionHref, String href, String fileName, long length, String lastModified, String eTag, boolean dir) {
		this.collectionHref = collectionHref;
		this.href = href;
		this.fileName = fileName;
		this.length = length;
		this.lastModified = lastModified;
		this.eTag = eTag;
		this.dir = dir;
	}

	public boolean g() {
		return dir;
	}
}

// One entry of an Atom feed: its id, title, dates, author, category, contributor, link, texts and their text types.
package VelnoDex;

public class AtomEntryRecord extends AtomRecord {

	private String content = "";
	private int contentTextType = 0;
	private String copyright = "";
	private String created = "";
	private String entryXML = "";
	private String issued = "";
	private String modified = "";
	private String published = "";
	private String source = "";
	private String summary = "";
	private int summaryTextType = 0;

	public AtomEntryRecord() {
	}

	public AtomEntryRecord(String id) {
		this.id = id;
	}

	public AtomEntryRecord(String id, String title) {
		this.id = id;
		this.title = title;
	}

	public AtomEntryRecord(String id, String title, String updated) {
		this.id = id;
		this.title = title;
		this.updated = updated;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String value) throws AuthException {
		content = value;
	}

	public int getContentTextType() {
		return contentTextType;
	}

	public void setContentTextType(int value) throws AuthException {
		contentTextType = value;
	}

	public String getCopyright() {
		return copyright;
	}

	public void setCopyright(String value) throws AuthException {
		copyright = value;
	}

	public String getCreated() {
		return created;
	}

	public void setCreated(String value) throws AuthException {
		created = value;
	}

	public String getEntryXML() {
		return entryXML;
	}

	public void setEntryXML(String value) throws AuthException {
		entryXML = value;
	}

	public String getIssued() {
		return issued;
	}

	public void setIssued(String value) throws AuthException {
		issued = value;
	}

	public String getModified() {
		return modified;
	}

	public void setModified(String value) throws AuthException {
		modified = value;
	}

	public String getPublished() {
		return published;
	}

	public void setPublished(String value) throws AuthException {
		published = value;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String value) throws AuthException {
		source = value;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String value) throws AuthException {
		summary = value;
	}

	public int getSummaryTextType() {
		return summaryTextType;
	}

	public void setSummaryTextType(int value) throws AuthException {
		summaryTextType = value;
	}
}

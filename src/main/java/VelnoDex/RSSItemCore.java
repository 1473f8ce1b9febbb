package VelnoDex;

// An RSS item's elements, one string each; the guid is a permalink unless told otherwise (the RSS 2.0 default).
public class RSSItemCore implements Cloneable {

	private String author = "";
	private String category = "";
	private String categoryDomain = "";
	private String comments = "";
	private String description = "";
	private String enclosureLength = "";
	private String enclosureType = "";
	private String enclosureUrl = "";
	private String guid = "";
	private boolean guidIsPermaLink = true;
	private String itemXML = "";
	private String link = "";
	private String pubDate = "";
	private String source = "";
	private String sourceURL = "";
	private String title = "";

	public RSSItemCore() {
	}

	public RSSItemCore(String guid, String title) {
		this.guid = guid;
		this.title = title;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String value) throws AuthException {
		this.author = value;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String value) throws AuthException {
		this.category = value;
	}

	public String getCategoryDomain() {
		return categoryDomain;
	}

	public void setCategoryDomain(String value) throws AuthException {
		this.categoryDomain = value;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String value) throws AuthException {
		this.comments = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) throws AuthException {
		this.description = value;
	}

	public String getEnclosureLength() {
		return enclosureLength;
	}

	public void setEnclosureLength(String value) throws AuthException {
		this.enclosureLength = value;
	}

	public String getEnclosureType() {
		return enclosureType;
	}

	public void setEnclosureType(String value) throws AuthException {
		this.enclosureType = value;
	}

	public String getEnclosureUrl() {
		return enclosureUrl;
	}

	public void setEnclosureUrl(String value) throws AuthException {
		this.enclosureUrl = value;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String value) throws AuthException {
		this.guid = value;
	}

	public boolean getGuidIsPermaLink() {
		return guidIsPermaLink;
	}

	public void setGuidIsPermaLink(boolean value) throws AuthException {
		this.guidIsPermaLink = value;
	}

	public String getItemXML() {
		return itemXML;
	}

	public void setItemXML(String value) throws AuthException {
		this.itemXML = value;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String value) throws AuthException {
		this.link = value;
	}

	public String getPubDate() {
		return pubDate;
	}

	public void setPubDate(String value) throws AuthException {
		this.pubDate = value;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String value) throws AuthException {
		this.source = value;
	}

	public String getSourceURL() {
		return sourceURL;
	}

	public void setSourceURL(String value) throws AuthException {
		this.sourceURL = value;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) throws AuthException {
		this.title = value;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

package VelnoDex;

// An RSS channel's elements, one string each.
public class RSSChannelCore implements Cloneable {

	private String category = "";
	private String categoryDomain = "";
	private String copyright = "";
	private String description = "";
	private String docs = "";
	private String generator = "";
	private String imageDescription = "";
	private String imageHeight = "";
	private String imageLink = "";
	private String imageTitle = "";
	private String imageUrl = "";
	private String imageWidth = "";
	private String language = "";
	private String lastBuildDate = "";
	private String link = "";
	private String managingEditor = "";
	private String pubDate = "";
	private String skipDays = "";
	private String skipHours = "";
	private String title = "";
	private String ttl = "";
	private String webMaster = "";

	public RSSChannelCore() {
	}

	// the public type passes the channel's identifier first: a channel is identified by its link
	public RSSChannelCore(String link, String title) {
		this.link = link;
		this.title = title;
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

	public String getCopyright() {
		return copyright;
	}

	public void setCopyright(String value) throws AuthException {
		this.copyright = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) throws AuthException {
		this.description = value;
	}

	public String getDocs() {
		return docs;
	}

	public void setDocs(String value) throws AuthException {
		this.docs = value;
	}

	public String getGenerator() {
		return generator;
	}

	public void setGenerator(String value) throws AuthException {
		this.generator = value;
	}

	public String getImageDescription() {
		return imageDescription;
	}

	public void setImageDescription(String value) throws AuthException {
		this.imageDescription = value;
	}

	public String getImageHeight() {
		return imageHeight;
	}

	public void setImageHeight(String value) throws AuthException {
		this.imageHeight = value;
	}

	public String getImageLink() {
		return imageLink;
	}

	public void setImageLink(String value) throws AuthException {
		this.imageLink = value;
	}

	public String getImageTitle() {
		return imageTitle;
	}

	public void setImageTitle(String value) throws AuthException {
		this.imageTitle = value;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String value) throws AuthException {
		this.imageUrl = value;
	}

	public String getImageWidth() {
		return imageWidth;
	}

	public void setImageWidth(String value) throws AuthException {
		this.imageWidth = value;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String value) throws AuthException {
		this.language = value;
	}

	public String getLastBuildDate() {
		return lastBuildDate;
	}

	public void setLastBuildDate(String value) throws AuthException {
		this.lastBuildDate = value;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String value) throws AuthException {
		this.link = value;
	}

	public String getManagingEditor() {
		return managingEditor;
	}

	public void setManagingEditor(String value) throws AuthException {
		this.managingEditor = value;
	}

	public String getPubDate() {
		return pubDate;
	}

	public void setPubDate(String value) throws AuthException {
		this.pubDate = value;
	}

	public String getSkipDays() {
		return skipDays;
	}

	public void setSkipDays(String value) throws AuthException {
		this.skipDays = value;
	}

	public String getSkipHours() {
		return skipHours;
	}

	public void setSkipHours(String value) throws AuthException {
		this.skipHours = value;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) throws AuthException {
		this.title = value;
	}

	public String getTtl() {
		return ttl;
	}

	public void setTtl(String value) throws AuthException {
		this.ttl = value;
	}

	public String getWebMaster() {
		return webMaster;
	}

	public void setWebMaster(String value) throws AuthException {
		this.webMaster = value;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

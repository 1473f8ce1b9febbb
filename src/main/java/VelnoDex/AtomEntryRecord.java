// One entry of an Atom feed: its id, title, dates, author, category, contributor, link, texts and their text types.
package VelnoDex;

public class AtomEntryRecord implements Cloneable {

	private String authorEmail = "";
	private String authorName = "";
	private String authorUri = "";
	private String categoryLabel = "";
	private String categoryScheme = "";
	private String categoryTerm = "";
	private String content = "";
	private int contentTextType = 0;
	private String contributorEmail = "";
	private String contributorName = "";
	private String contributorUri = "";
	private String copyright = "";
	private String created = "";
	private String entryXML = "";
	private String id = "";
	private String issued = "";
	private String linkHref = "";
	private String linkHrefLang = "";
	private String linkLength = "";
	private String linkRel = "";
	private String linkTitle = "";
	private String linkType = "";
	private String modified = "";
	private String published = "";
	private String rights = "";
	private int rightsTextType = 0;
	private String source = "";
	private String summary = "";
	private int summaryTextType = 0;
	private String title = "";
	private int titleTextType = 0;
	private String updated = "";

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

	public String getAuthorEmail() {
		return authorEmail;
	}

	public void setAuthorEmail(String value) throws AuthException {
		authorEmail = value;
	}

	public String getAuthorName() {
		return authorName;
	}

	public void setAuthorName(String value) throws AuthException {
		authorName = value;
	}

	public String getAuthorUri() {
		return authorUri;
	}

	public void setAuthorUri(String value) throws AuthException {
		authorUri = value;
	}

	public String getCategoryLabel() {
		return categoryLabel;
	}

	public void setCategoryLabel(String value) throws AuthException {
		categoryLabel = value;
	}

	public String getCategoryScheme() {
		return categoryScheme;
	}

	public void setCategoryScheme(String value) throws AuthException {
		categoryScheme = value;
	}

	public String getCategoryTerm() {
		return categoryTerm;
	}

	public void setCategoryTerm(String value) throws AuthException {
		categoryTerm = value;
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

	public String getContributorEmail() {
		return contributorEmail;
	}

	public void setContributorEmail(String value) throws AuthException {
		contributorEmail = value;
	}

	public String getContributorName() {
		return contributorName;
	}

	public void setContributorName(String value) throws AuthException {
		contributorName = value;
	}

	public String getContributorUri() {
		return contributorUri;
	}

	public void setContributorUri(String value) throws AuthException {
		contributorUri = value;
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

	public String getId() {
		return id;
	}

	public void setId(String value) throws AuthException {
		id = value;
	}

	public String getIssued() {
		return issued;
	}

	public void setIssued(String value) throws AuthException {
		issued = value;
	}

	public String getLinkHref() {
		return linkHref;
	}

	public void setLinkHref(String value) throws AuthException {
		linkHref = value;
	}

	public String getLinkHrefLang() {
		return linkHrefLang;
	}

	public void setLinkHrefLang(String value) throws AuthException {
		linkHrefLang = value;
	}

	public String getLinkLength() {
		return linkLength;
	}

	public void setLinkLength(String value) throws AuthException {
		linkLength = value;
	}

	public String getLinkRel() {
		return linkRel;
	}

	public void setLinkRel(String value) throws AuthException {
		linkRel = value;
	}

	public String getLinkTitle() {
		return linkTitle;
	}

	public void setLinkTitle(String value) throws AuthException {
		linkTitle = value;
	}

	public String getLinkType() {
		return linkType;
	}

	public void setLinkType(String value) throws AuthException {
		linkType = value;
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

	public String getRights() {
		return rights;
	}

	public void setRights(String value) throws AuthException {
		rights = value;
	}

	public int getRightsTextType() {
		return rightsTextType;
	}

	public void setRightsTextType(int value) throws AuthException {
		rightsTextType = value;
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

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) throws AuthException {
		title = value;
	}

	public int getTitleTextType() {
		return titleTextType;
	}

	public void setTitleTextType(int value) throws AuthException {
		titleTextType = value;
	}

	public String getUpdated() {
		return updated;
	}

	public void setUpdated(String value) throws AuthException {
		updated = value;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}

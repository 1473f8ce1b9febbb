// The elements an Atom feed and its entries share: id, title, updated, author, category, contributor, link and rights.
package VelnoDex;

public class AtomRecord implements Cloneable {

	private String authorEmail = "";
	private String authorName = "";
	private String authorUri = "";
	private String categoryLabel = "";
	private String categoryScheme = "";
	private String categoryTerm = "";
	private String contributorEmail = "";
	private String contributorName = "";
	private String contributorUri = "";
	protected String id = "";
	private String linkHref = "";
	private String linkHrefLang = "";
	private String linkLength = "";
	private String linkRel = "";
	private String linkTitle = "";
	private String linkType = "";
	private String rights = "";
	private int rightsTextType = 0;
	protected String title = "";
	private int titleTextType = 0;
	protected String updated = "";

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

	public String getId() {
		return id;
	}

	public void setId(String value) throws AuthException {
		id = value;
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

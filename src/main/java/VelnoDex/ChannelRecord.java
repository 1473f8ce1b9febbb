// The channel (feed) elements of an Atom feed: author, category, contributor, link, texts and their text types.
package VelnoDex;

public class ChannelRecord extends AtomRecord {

	private String generator = "";
	private String icon = "";
	private String logo = "";
	private String subtitle = "";
	private int subtitleTextType = 0;

	public ChannelRecord() {
	}

	public String getGenerator() {
		return generator;
	}

	public void setGenerator(String value) throws AuthException {
		generator = value;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String value) throws AuthException {
		icon = value;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String value) throws AuthException {
		logo = value;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String value) throws AuthException {
		subtitle = value;
	}

	public int getSubtitleTextType() {
		return subtitleTextType;
	}

	public void setSubtitleTextType(int value) throws AuthException {
		subtitleTextType = value;
	}
}
